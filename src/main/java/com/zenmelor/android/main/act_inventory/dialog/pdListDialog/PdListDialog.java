/*
 * Shows, as a title-less activity over the previous screen, a paged three-column grid of the
 * products a random or event box can yield. On start it reads the box type, builds the explanation
 * text and requests page one. Later pages load when the user scrolls down far enough. Each request
 * starts on a new thread, the callback appends parsed rows to a shared vector, and setData pushes
 * that whole vector to the adapter on the UI thread. Bo_mIsAdding blocks a second scroll-triggered
 * request while one is pending.
 */
package com.zenmelor.android.main.act_inventory.dialog.pdListDialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PdListDialog extends Activity implements View.OnClickListener
{
    private UserPref mUserPref=UserPref.getInstance();
    
    private ServerApi mServerApi=null;
    private LoadingDialog mLoadingDialog=null;
    private Resources mRes=null;
    private Adapter_PdList Ad_mPdList=null;
    private Intent mErrorIntent=null;
    /** Layout Views ***************************/
    private RecyclerView Rv_mPdList=null;
    private TextView Txt_mBoxName=null,Txt_mDatacnt=null,Txt_mCancel=null,Txt_mExplain=null;

    /**
     * Accumulates the rows from every page loaded so far. Each row is a 15-slot array in which
     * only slots 0 to 4 (seq, name, brand, price, thumbnail) are filled.
     */
    private Vector<String[]> Vt_mPdList=null;

    /**
     * St_mPageNum is the page to request next and starts at "1". The server's "nextpage" replaces
     * it, and "0" means there are no further pages. St_mDatacnt holds the server's total item
     * count as text.
     */
    private String St_mPageNum="1",St_mType="1",St_mDatacnt="0";
    private boolean Bo_mIsFirst=true,Bo_mIsAdding=false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_product_list);
        init();
    }
    
    private void init()
    {
      Rv_mPdList=findViewById(R.id.Rv_pdList);
      Txt_mDatacnt=findViewById(R.id.Txt_datacnt);
      Txt_mBoxName=findViewById(R.id.Txt_boxName);
      Txt_mCancel=findViewById(R.id.Txt_cancel);
      Txt_mExplain=findViewById(R.id.Txt_explain);
      Txt_mCancel.setOnClickListener(this);
      
      try
      {
        // A "type" of "2" selects the event box title. Anything else, including a missing extra,
        // shows the random box title.
        St_mType=getIntent().getStringExtra("type");
        
        if(St_mType!=null && St_mType.equals("2")==true)
        {
          Txt_mBoxName.setText(getResources().getString(R.string.eventBox));
        }
        else
        {
          Txt_mBoxName.setText(getResources().getString(R.string.randomBox));
        }
      }
      catch(NullPointerException e){e.printStackTrace();}

      mRes=getResources();
      mServerApi=new ServerApi();
      Vt_mPdList=new Vector<String[]>();
      mErrorIntent=new Intent(this,ErrorMessage.class);
      
      String St_big=mRes.getString(R.string.R2u_main_07_04_02);
      String St_explain=mRes.getString(R.string.R2u_main_07_04_01)+St_big+mRes.getString(R.string.R2u_main_07_04_03);
      SpannableString spannableString=new SpannableString(St_explain);
      // Highlights the middle string inside the joined explanation in the accent colour and in
      // bold. The span starts at its first occurrence and runs for its length.
      int n=St_explain.indexOf(St_big);
      spannableString.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)),n,n+St_big.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),n,n+St_big.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      Txt_mExplain.setText(spannableString);

      Ad_mPdList=new Adapter_PdList(this);
      Rv_mPdList.setLayoutManager(new GridLayoutManager(this,3));
      Rv_mPdList.setAdapter(Ad_mPdList);
      Rv_mPdList.addOnScrollListener(new RecyclerView.OnScrollListener()
      {
        private boolean bo_isScrollDown=false;
        private double db_mRange=0,db_mExtent=0;
        
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView,int newState)
        {
          super.onScrollStateChanged(recyclerView,newState);

          if(bo_isScrollDown==true)
          {
            // Loads the next page once a downward scroll settles at or past 70% of the maximum
            // offset. For example, a range of 3000 and an extent of 1000 give a maximum offset of
            // 2000, so the threshold is 1400.
            if(recyclerView.computeVerticalScrollOffset()>=(db_mRange-db_mExtent)*0.7)
            {
              if(St_mPageNum.equals("0")==false && Bo_mIsAdding==false)
              {
                Bo_mIsAdding=true;
                requestAllMyBoxesProducts();
              }
            }
          }
        }
 
        @Override
        public void onScrolled(RecyclerView recyclerView,int dx,int dy)
        {
          super.onScrolled(recyclerView,dx,dy);
          // Remembers only the latest scroll step's direction and sizes, for use when the scroll
          // state changes.
          bo_isScrollDown=(dy>0);
          db_mRange=recyclerView.computeVerticalScrollRange();
          db_mExtent=recyclerView.computeVerticalScrollExtent();
        }
      });

      requestAllMyBoxesProducts();
    }
    
    @Override
    public void onClick(View v)
    {
      if(mUserPref.isSingleClick()==false) return;
      
      if(v==Txt_mCancel)
      {
        finish();
        overridePendingTransition(0,0);
      }
    }

    private final Callback allBoxProducts_callback=new Callback()
    {
      @Override
      public void onFailure(Call call,IOException e)
      {
        // On a network failure the pending flag is cleared so a later scroll can retry.
        // St_mPageNum is left unchanged, so the retry asks for the same page.
        Log.e("박스 획득 가능 상품 목록 요청 에러",e.getMessage());
        Bo_mIsAdding=false;
        stopLoading();
      }
  
      @Override
      public void onResponse(Call call,Response response) throws IOException
      {
        // Views are touched here only through runOnUiThread. The rows are appended to the vector
        // in this method, and only the adapter update is posted.
        String St_mRecvData=response.body().string();
        
        try
        {
          JSONObject jObject=new JSONObject(St_mRecvData);
          
          String St_errorCode=jObject.getString("errorcode");
          String St_errorMessage=jObject.getString("errormessage");
          
          // An "errorcode" of "0" means success. Any other code shows the server's "errormessage"
          // in the ErrorMessage screen under a notice title.
          if(St_errorCode.equals("0")==true)
          {
            St_mPageNum=jObject.getString("nextpage");
            St_mDatacnt=jObject.getString("datacnt");
            JSONArray jArray=jObject.getJSONArray("data");
            
            for(int i=0;i<jArray.length();i++)
            {
              String[] St_mPdList=new String[15];
              JSONObject jObj=jArray.getJSONObject(i);
              
              St_mPdList[0]=mUserPref.CheckNull(jObj.getString("seq"));
              St_mPdList[1]=mUserPref.CheckNull(jObj.getString("name"));
              St_mPdList[2]=mUserPref.CheckNull(jObj.getString("brand"));
              St_mPdList[3]=mUserPref.CheckNull(jObj.getString("price"));
              St_mPdList[4]=mUserPref.CheckNull(jObj.getString("thumbnail"));
              
              Vt_mPdList.add(St_mPdList);
            }
            
            runOnUiThread(new Runnable()
            {
              @Override
              public void run()
              {
                setData();
              }
            });
          }
          else
          {
            mErrorIntent.putExtra("title",getResources().getString(R.string.notice));
            mErrorIntent.putExtra("message",St_errorMessage);
            Bo_mIsAdding=false;
            startActivity(mErrorIntent);
          }
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          // Dismisses the loading dialog on every outcome, including parse errors.
          stopLoading();
        }
      }
    };

    private void setData()
    {
      Ad_mPdList.setPdListData(Vt_mPdList);
      Bo_mIsAdding=false;
      
      // The total-count header is written only after the first successful page, with the count
      // highlighted the same way as the explanation. For a count of "12", the span covers those
      // two characters.
      if(Bo_mIsFirst==true)
      {
        Bo_mIsFirst=false;
        
        String St_explain=mRes.getString(R.string.R2u_main_07_03_01)+St_mDatacnt+mRes.getString(R.string.R2u_main_07_03_02);
        SpannableString spannableString=new SpannableString(St_explain);
        int n=St_explain.indexOf(St_mDatacnt);
        spannableString.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)),n,n+St_mDatacnt.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),n,n+St_mDatacnt.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDatacnt.setText(spannableString);
      }
    }

    public void showLoading()
    {
      runOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          // Dismisses any dialog still showing before creating a new one, so only one loading
          // dialog is referenced at a time.
          stopLoading();
          mLoadingDialog=new LoadingDialog(PdListDialog.this);
          mLoadingDialog.setContext(PdListDialog.this);
          mLoadingDialog.show();
        }
      });
    }
    
    public void stopLoading()
    {
      if(mLoadingDialog!=null)
      {
        mLoadingDialog.dismiss();
        mLoadingDialog=null;
      }
    }
    
    public void requestAllMyBoxesProducts()
    {
      showLoading();

      // Sends the current type and page with the shared callback from a new thread, which keeps
      // the network call off the UI thread.
      new Thread()
      {
        @Override
        public void run()
        {
          mServerApi.requestAllBoxProducts(St_mType,St_mPageNum,allBoxProducts_callback);
        }
      }.start();
    }
    
    @Override
    public void onBackPressed()
    {
      // Closes the screen like the cancel button does, without a transition animation.
      finish();
      overridePendingTransition(0,0);
    }
}
