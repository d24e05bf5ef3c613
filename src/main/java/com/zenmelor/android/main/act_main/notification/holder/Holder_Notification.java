/*
 * Binds one notification row, held as a String array taken from a Vector, to its icon, title,
 * message and date views, and tints the row by whether its id (element 0) is in the list of read
 * ids. On tap, element 4 (category) and element 5 (subtype) decide what happens:
 * NotificationActivity finishes with a result code, another screen opens, or trade details are
 * fetched from the server before the trade confirmation screen opens. Tapping an unread row turns
 * it white and appends its id to the read list. That list is then saved as a JSON array string in
 * the "UserPref" SharedPreferences and handed back to the adapter. setNotiData must run before any
 * click, since onClick reads St_mNotification, which stays null until then.
 */
package com.zenmelor.android.main.act_main.notification.holder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.friend.FriendActivity;
import com.zenmelor.android.main.act_main.couponBox.CouponBoxActivity;
import com.zenmelor.android.main.act_main.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.main.act_main.notification.NotificationActivity;
import com.zenmelor.android.main.act_main.notification.adapter.Adapter_Notification_Rv;
import com.zenmelor.android.main.act_main.pointHistory.PointHistoryActivity;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnADetail.QnADetailActivity;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.Trade_ApplyConfirmActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Holder_Notification extends RecyclerView.ViewHolder implements View.OnClickListener{
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;
    private UserPref mUserPref = UserPref.getInstance();

    private ServerApi mServerApi = null;
    private Context mContext = null;
    private NotificationActivity mNotificationActivity = null;

    private Adapter_Notification_Rv Ad_mNotification_rv = null;
    private Intent mDeliveryTrackingIntent = null;
    private Intent mFriendIntent = null;
    private Intent mPointHistoryIntent = null;
    private Intent mQnADetailIntent = null;
    private Intent mCouponBoxIntent = null;
    private Intent mErrorIntent = null;
    private Intent mTradeApplyConfirmIntent = null;

    private View mItemView = null;
    private ConstraintLayout Cl_mBackground = null;
    private ImageView Img_mNotification = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mMessage = null;
    private TextView Txt_mDate = null;

    /**
     * Holder-local copy of the ids already read; setNotiData replaces its whole contents on each
     * bind, and setConfirmedNoti appends to it.
     */
    private ArrayList<String> Arr_mConfirmed_noti = null;

    /**
     * Fields of the bound notification as used here: 0 id, 1 title, 2 message, 4 category, 5
     * subtype, 6 the sequence passed to the trade request or the QnA screen, 7 date text.
     */
    private String[] St_mNotification = null;

    /**
     * Request code passed with startActivityForResult when opening the friend screen.
     */
    private final int FRIEND_PRESENT_CODE = 56;

    /**
     * Result codes NotificationActivity hands to its caller just before finishing.
     */
    private final int NOTIFICATION_BOXLIST_CODE = 111;
    private final int NOTIFICATION_PDLIST_CODE = 112;
    private final int NOTIFICATION_GIFTBOX_CODE = 113;

    private int I_mPosition = 0;
    /**
     * Position of this row's id in Arr_mConfirmed_noti, or -1 when unread; set in setNotiData and
     * checked at the end of onClick.
     */
    private int I_mConfirmed_noti = 0;

    /**
     * context must be a NotificationActivity, because init casts it to one.
     */
    public Holder_Notification(View v, Context context, Adapter_Notification_Rv Ad_notification_rv){
        super(v);
        mContext = context;
        mItemView = v;
        Ad_mNotification_rv = Ad_notification_rv;
        init();
    }

    private void init(){
        Cl_mBackground = (ConstraintLayout) mItemView.findViewById(R.id.Cl_background);
        Img_mNotification = (ImageView) mItemView.findViewById(R.id.Img_notification);
        Txt_mTitle = (TextView) mItemView.findViewById(R.id.Txt_title);
        Txt_mMessage = (TextView) mItemView.findViewById(R.id.Txt_message);
        Txt_mDate = (TextView) mItemView.findViewById(R.id.Txt_date);

        mItemView.setOnClickListener(this);

        // This cast throws ClassCastException if the holder is created with any other kind of
        // Context.
        mNotificationActivity = (NotificationActivity) mContext;
        mServerApi = new ServerApi();
        Arr_mConfirmed_noti = new ArrayList<>();

        // The same preference file that setConfirmedNoti writes the read-id list into.
        mPreference = mContext.getSharedPreferences("UserPref", Context.MODE_PRIVATE);

        // The intents are built once per holder and reused across rebinds, so extras such as tab,
        // seq and type stay on them until they are overwritten.
        mDeliveryTrackingIntent = new Intent(mContext, DeliveryTrackingActivity.class);
        mFriendIntent = new Intent(mContext, FriendActivity.class);
        mPointHistoryIntent = new Intent(mContext, PointHistoryActivity.class);
        mQnADetailIntent = new Intent(mContext, QnADetailActivity.class);
        mCouponBoxIntent = new Intent(mContext, CouponBoxActivity.class);
        mErrorIntent = new Intent(mContext, ErrorMessage.class);
        mTradeApplyConfirmIntent = new Intent(mContext, Trade_ApplyConfirmActivity.class);
    }

    @Override
    public void onClick(View v) {
        if(mUserPref.isSingleClick()){
            if(v == mItemView) {
                if(St_mNotification[4].equals("0")){
                    // Trade category: subtypes 0, 1, 3 and 5 load the trade from the server, and 2
                    // returns NOTIFICATION_PDLIST_CODE; any other subtype navigates nowhere but
                    // still marks the row read below.
                    if (St_mNotification[5].equals("0") || St_mNotification[5].equals("1") || St_mNotification[5].equals("3")
                            || St_mNotification[5].equals("5")) {
                        //D tag 거래 관련 정보 가져오기
                        requestUserTrade();
                    } else if (St_mNotification[5].equals("2")) {
                        //D tag 초이스 화면으로 넘어가기
                        mNotificationActivity.setResult(NOTIFICATION_PDLIST_CODE);
                        // setResult comes before finish so the caller receives the code when this
                        // screen closes.
                        mNotificationActivity.finish();
                    }
                }
                else if(St_mNotification[4].equals("1")){
                    mNotificationActivity.setResult(NOTIFICATION_BOXLIST_CODE);
                    mNotificationActivity.finish();
                }
                else if(St_mNotification[4].equals("2")){
                    mNotificationActivity.setResult(NOTIFICATION_PDLIST_CODE);
                    mNotificationActivity.finish();
                }
                else if(St_mNotification[4].equals("3")){
                    mContext.startActivity(mDeliveryTrackingIntent);
                }
                else if(St_mNotification[4].equals("4")){
                    // The subtype picks the friend screen's tab through the "tab" extra; other
                    // subtypes open nothing.
                    if(St_mNotification[5].equals("0"))
                    {
                        mFriendIntent.putExtra("tab", 0);
                        mNotificationActivity.startActivityForResult(mFriendIntent, FRIEND_PRESENT_CODE);
                    }
                    else if(St_mNotification[5].equals("1"))
                    {
                        mFriendIntent.putExtra("tab", 1);
                        mNotificationActivity.startActivityForResult(mFriendIntent, FRIEND_PRESENT_CODE);
                    }
                }
                else if(St_mNotification[4].equals("5")){
                    mContext.startActivity(mPointHistoryIntent);
                }
                else if(St_mNotification[4].equals("6")){
                    mNotificationActivity.setResult(NOTIFICATION_GIFTBOX_CODE);
                    mNotificationActivity.finish();
                }
                else if(St_mNotification[4].equals("7")){
                    // Element 6 is the sequence the QnA detail screen is opened with.
                    mQnADetailIntent.putExtra("seq", St_mNotification[6]);
                    mContext.startActivity(mQnADetailIntent);
                }
                else if(St_mNotification[4].equals("8"))
                {
                    mNotificationActivity.finish();
                }
                else if(St_mNotification[4].equals("9"))
                {
                    if(St_mNotification[5].equals("0"))
                    {
                        mNotificationActivity.finish();
                    }
                    else if(St_mNotification[5].equals("1"))
                    {
                        mContext.startActivity(mCouponBoxIntent);
                    }
                    else if(St_mNotification[5].equals("2"))
                    {
                        mContext.startActivity(mPointHistoryIntent);
                    }
                }

                //D tag 기존에 메세지를 확인했던 건지 아닌지 -1=확인X 0 이상=확인
                if(I_mConfirmed_noti == -1){
                    Cl_mBackground.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    setConfirmedNoti(St_mNotification[0]);
                }
            }
        }
    }

    /**
     * Binds the row at position. If anything throws, for example an index outside the Vector or a
     * non-numeric category, the exception is printed and the views not yet set keep their old
     * content.
     */
    public void setNotiData(Vector<String[]> Vt_notification, ArrayList<String> Arr_confirmed_noti, int position){
        try{
            I_mPosition = position;
            Arr_mConfirmed_noti.clear();
            Arr_mConfirmed_noti.addAll(Arr_confirmed_noti);
            St_mNotification = Vt_notification.get(I_mPosition);

            // The category also picks the icon: 0 maps to ic_push_010, and any other n maps to
            // ic_push_0 followed by n, so 3 gives ic_push_03 and 12 gives ic_push_012.
            int I_noti_index = Integer.parseInt(St_mNotification[4]);

            if(I_noti_index == 0){
                Img_mNotification.setImageResource(R.drawable.ic_push_010);
            }else{
                int img_push = mContext.getResources().getIdentifier("ic_push_0"+I_noti_index, "drawable", mContext.getPackageName());
                Img_mNotification.setImageResource(img_push);
            }

            Txt_mTitle.setText(St_mNotification[1]);
            Txt_mMessage.setText(St_mNotification[2]);
            // Element 3 is not shown in the row.
            Txt_mDate.setText(St_mNotification[7]);

            // indexOf compares with equals, so the id string must match the stored string exactly.
            I_mConfirmed_noti = Arr_mConfirmed_noti.indexOf(St_mNotification[0]);

            // Unread rows get colorConfirmedNotification and read rows get white; onClick switches
            // a tapped unread row to white straight away.
            if(I_mConfirmed_noti == -1)
                Cl_mBackground.setBackgroundColor(mContext.getResources().getColor(R.color.colorConfirmedNotification));
            else
                Cl_mBackground.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //D tag 확인한 메세지 아이디값을 목록에 추가하여 저장
    public void setConfirmedNoti(String St_seq){
        // Appends St_seq without checking for duplicates, rebuilds a JSON array from the whole
        // list, for example ["12","15"], and saves it under "confirmed_notification".
        JSONArray Ar_St = new JSONArray();
        Arr_mConfirmed_noti.add(St_seq);

        for (int i = 0; i < Arr_mConfirmed_noti.size(); i++){
            Ar_St.put(Arr_mConfirmed_noti.get(i));
        }

        mPreferenceEditor = mPreference.edit();

        if (!Arr_mConfirmed_noti.isEmpty()) {
            mPreferenceEditor.putString("confirmed_notification", Ar_St.toString());
        } else {
            mPreferenceEditor.putString("confirmed_notification", null);
        }
        // apply writes to disk in the background, so the call returns before the save finishes.
        mPreferenceEditor.apply();

        // Passes the updated list and this row's position on to the adapter.
        Ad_mNotification_rv.setArr_mConfirmed_noti(Arr_mConfirmed_noti, I_mPosition);
    }

    //진행중인 트레이드 상세 내역 조회
    private void requestUserTrade() {
        // The request is started from a new thread, and its result arrives in
        // requestTrade_callback.
        new Thread() {
            @Override
            public void run() {
                // St_mNotification is read when the thread runs, so if the holder is rebound in
                // between, the new row's element 6 is sent.
                mServerApi.requestUserTrade(mUserPref.getMember_seq(), St_mNotification[6], requestTrade_callback);
            }
        }.start();
    }

    /**
     * Shared by the network-failure path and the parse-error path; it opens the ErrorMessage
     * screen titled with the notice string.
     */
    private void showTradeError(String St_message){
        mErrorIntent.putExtra("title", mContext.getResources().getString(R.string.notice));
        mErrorIntent.putExtra("message", St_message);
        mContext.startActivity(mErrorIntent);
    }

    //진행중인 트레이드 상세 내역 조회 callback
    private final Callback requestTrade_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("트레이드 상세 조회 에러", String.valueOf(e.getMessage()));
            showTradeError(e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body can be read only once; this callback runs on OkHttp's thread, not the main
            // thread.
            final String st_response = response.body().string();
            try {
                JSONObject json_NU = new JSONObject(st_response);

                // getString throws if either key is missing. The catch below then prints the
                // error and shows the ErrorMessage screen.
                String trade_errorcode = json_NU.getString("errorcode");
                String trade_errormessage = json_NU.getString("errormessage");

                // Errorcode "0" means success; any other code shows the server's errormessage on
                // the same ErrorMessage screen.
                if (trade_errorcode.equals("0")) {
                    JSONObject data = json_NU.getJSONObject("data");
                    // Builds the 13-field array that Trade_ApplyConfirmActivity gets as
                    // st_page_data, in this fixed order. A missing key makes getString throw,
                    // which ends in the catch.
                    String[] st_data = new String[]{mUserPref.CheckNull(data.getString("seq")), mUserPref.CheckNull(data.getString("name")),
                            mUserPref.CheckNull(data.getString("profile_image_url")), mUserPref.CheckNull(data.getString("direction")),
                            mUserPref.CheckNull(data.getString("is_retry")), mUserPref.CheckNull(data.getString("state")),
                            mUserPref.CheckNull(data.getString("comment")), mUserPref.CheckNull(data.getString("y_amount")),
                            mUserPref.CheckNull(data.getString("y_count")), mUserPref.CheckNull(data.getString("m_amount")),
                            mUserPref.CheckNull(data.getString("m_count")), mUserPref.CheckNull(data.getString("top_account_seq")),
                            mUserPref.CheckNull(data.getString("top_account_is_blocked"))};

                    mTradeApplyConfirmIntent.putExtra("type", 1);
                    mTradeApplyConfirmIntent.putExtra("st_page_data", st_data);
                    mContext.startActivity(mTradeApplyConfirmIntent);
                } else {
                    mErrorIntent.putExtra("title", mContext.getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", trade_errormessage);
                    mContext.startActivity(mErrorIntent);
                }
            }catch (Exception e){
                // Also catches JSON syntax errors and a missing "data" object, showing their
                // messages on the error screen.
                e.printStackTrace();
                showTradeError(e.getMessage());
            }
        }
    };
}
