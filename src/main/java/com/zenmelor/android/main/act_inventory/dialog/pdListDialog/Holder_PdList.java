/*
 * Binds one product row to a thumbnail image and opens the product detail screen when that image
 * is tapped. The holder remembers the row bound last. A tap sends that row's sequence value as the
 * "seq" extra, then closes the hosting list activity without a transition animation.
 */
package com.zenmelor.android.main.act_inventory.dialog.pdListDialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_PdList extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private UserPref mUserPref=UserPref.getInstance();
    
    private Context mContext=null;
    private PdListDialog mPdListDialog=null;
    private Intent mDetailIntent=null;
    
    private ImageView Img_mProduct=null;
    private String[] St_mPdList=null;

    public Holder_PdList(View itemView,Context context)
    {
        super(itemView);
        mContext=context;
        init(itemView);
    }

    private void init(View itemView)
    {
        Img_mProduct=(ImageView)itemView.findViewById(R.id.Img_product);
        Img_mProduct.setOnClickListener(this);
        
        // The context must be the PdListDialog activity itself, because the holder casts it in
        // order to close that screen after a tap.
        mPdListDialog=(PdListDialog)mContext;
        mDetailIntent=new Intent(mContext,DetailActivity.class);
    }

    @Override
    public void onClick(View v)
    {
      if(mUserPref.isSingleClick()==false) return;
      
      if(v==Img_mProduct)
      {
        // One intent can be reused because putExtra overwrites "seq" on every tap.
        mDetailIntent.putExtra("seq",St_mPdList[0]);
        mContext.startActivity(mDetailIntent);
        mPdListDialog.finish();
        mPdListDialog.overridePendingTransition(0,0);  
      }
    }

    public void setPdListData(Vector<String[]> Vt_pdList,int position)
    {
      St_mPdList=Vt_pdList.get(position);
      
      // Index 4 holds the thumbnail path, which is appended to the image host. An empty path
      // clears the image so a recycled cell does not keep the previous row's picture.
      if(St_mPdList[4].equals("")==false)
      {
        Glide.with(mContext).load("https://api.boxshop.example"+St_mPdList[4]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
      }
      else
      {
        Img_mProduct.setImageBitmap(null);
      }
    }
}
