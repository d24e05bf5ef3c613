/*
 * Feeds a list of product rows, each a String array, into a RecyclerView. It inflates one product
 * cell per row and hands the whole list plus the position to the holder for binding. The adapter
 * keeps its own vector, and callers replace its contents through setPdListData, which also redraws
 * everything.
 */
package com.zenmelor.android.main.act_inventory.dialog.pdListDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.Vector;

public class Adapter_PdList extends RecyclerView.Adapter<Holder_PdList>
{
   private Context mContext=null;
   private Vector<String[]> Vt_mPdList=null;
    
   public Adapter_PdList(Context context)
   {
      mContext=context;
      Vt_mPdList=new Vector<String[]>();
   }
       
   @Override
   public Holder_PdList onCreateViewHolder(ViewGroup parent, int viewtype)
   {
      View view=((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_product_list, parent,false);
      return(new Holder_PdList(view,mContext));
   }

   @Override
   public void onBindViewHolder(Holder_PdList holder, int position)
   {
      holder.setPdListData(Vt_mPdList,position);
   }
   
   @Override
   public int getItemCount()
   {
      return(Vt_mPdList.size());
   }
   
   /**
    * Clears and then copies every row, so passing the caller's growing list replaces the shown
    * rows rather than appending to them.
    */
   public void setPdListData(Vector<String[]> Vt_pdList)
   {
     Vt_mPdList.clear();
     Vt_mPdList.addAll(Vt_pdList);
     notifyDataSetChanged();
   }
}
