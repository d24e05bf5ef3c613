/*
 * Shows one notice row and opens its detail screen on tap. The adapter calls setNoticeData to
 * store the row and fill the title and date views. A later tap on the row builds a URL from the
 * stored row's first field and starts NotificationDetailActivity with it. Whether a tap is handled
 * depends on the shared UserPref singleton.
 */
package com.zenmelor.android.main.act_main.serviceCenter.notice.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.notice.NotificationDetailActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Notice extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref;
    private Context mContext;
    private Intent mNoticeDetailIntent;
    private View mItemView;
    private TextView Txt_mTitle;
    private TextView Txt_mDate;
    /**
     * The row last bound: index 0 is the key appended to the notice URL, 1 is the title and 2 is
     * the date.
     */
    private String[] St_mNotice;
    /*========================================================================================================================================*/

    public Holder_Notice(final View itemView, Context context) {
        super(itemView);
        mUserPref = null;
        mContext = null;
        mNoticeDetailIntent = null;
        mItemView = null;
        Txt_mTitle = null;
        Txt_mDate = null;
        St_mNotice = null;

        mUserPref = UserPref.getInstance();
        mContext = context;
        mItemView = itemView;
        init();

    }


    
    /*=============================================================
     *	------------- [Handle Methods] ------------------
     *============================================================*/

    private void init() {
        Txt_mTitle = ( TextView ) mItemView.findViewById( R.id.textView1);
        Txt_mDate = (TextView)mItemView.findViewById( R.id.Txt_date );
        mItemView.setOnClickListener( this );
        // Built once per holder and reused. Each tap overwrites the url extra before starting the
        // activity, so no stale value from an earlier row is sent.
        mNoticeDetailIntent = new Intent( mContext, NotificationDetailActivity.class );
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored whenever UserPref reports isSingleClick as false, so the detail screen
        // opens only when that check allows it.
        if( mUserPref.isSingleClick() == false ) {
            return;
        }
        if( v == mItemView ) {
            // The key is concatenated as-is with no separator: a prefix ending in "id=" plus key
            // "12" gives "...id=12".
            String url = mUserPref.getDE_NOTICE_URL() + St_mNotice[0];
            mNoticeDetailIntent.putExtra( "url", url );
            mContext.startActivity( mNoticeDetailIntent );
        }
        
    }
    /*=============================================================
  	 * 	------------ [get/set Methods] -------------------
  	 *============================================================*/
    public void setNoticeData( Vector<String[]> Vt_notice, int position ) {
        try{
            // An out-of-range position or a row shorter than three fields throws here. The
            // exception is only logged, so the views may keep text from an earlier binding.
            St_mNotice = Vt_notice.get( position );
            Txt_mTitle.setText( St_mNotice[1] );
            Txt_mDate.setText( St_mNotice[2] );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
