/*
 * Shows server-provided popups in a dialog-styled Activity and closes itself when there is nothing
 * to show. onCreate sets up the window and calls init, which wires the views and the Adapter_Popup
 * and starts the request on a new thread. The callback parses the reply into seven-field rows and
 * hands them to the adapter and indicator on the UI thread. The "do not show today" button saves
 * the current day under popup_date in the "UserPref" preferences. Confirm, back, network failure,
 * server error and an empty list all just finish with no closing animation.
 */
package com.zenmelor.android.main.act_main.popup;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;
import com.rd.PageIndicatorView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopupDialog extends Activity implements View.OnClickListener {

    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;

    private Adapter_Popup Ad_mPopup = null;

    private Intent mErrorIntent = null;

    private TextView Txt_mDo_not_show = null;
    private TextView Txt_mConfirm = null;
    private ViewPager Vp_mPopup = null;
    private PageIndicatorView Pi_mPopup = null;

    /**
     * Filled from the request callback and read on the UI thread in setData; the adapter copies
     * its entries into its own vector.
     */
    private Vector<String[]> Vt_mPopup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀바 제거
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //dim 제거

        setContentView(R.layout.dialog_popup);

        init();
    }

    private void init() {
        Txt_mDo_not_show = (TextView) findViewById(R.id.Txt_do_not_show);
        Txt_mConfirm = (TextView) findViewById(R.id.Txt_confirm);
        Vp_mPopup = (ViewPager) findViewById(R.id.Vp_popup);
        Pi_mPopup = (PageIndicatorView) findViewById(R.id.Pi_popup);

        Txt_mDo_not_show.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);

        mServerApi = new ServerApi();

        Vt_mPopup = new Vector<>();

        mPreference = getSharedPreferences("UserPref", MODE_PRIVATE);
        mErrorIntent = new Intent(this, ErrorMessage.class);

        Ad_mPopup = new Adapter_Popup(this);
        // Attached while still empty so the pager has an adapter before data arrives; setIndicator
        // attaches it again once rows exist.
        Vp_mPopup.setAdapter(Ad_mPopup);

        requestGetAllPopup();
    }

    @Override
    public void onClick(View v) {
        if (mUserPref.isSingleClick()) {
            if (v == Txt_mDo_not_show) {// 오늘 하루 그만보기
                // Formatted year-month-day in the default locale, so only the calendar day is
                // stored, not the time.
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String strDate = sdfNow.format(date);

                mPreferenceEditor = mPreference.edit();
                mPreferenceEditor.putString("popup_date", strDate);
                // apply writes asynchronously, so finish does not wait for the disk.
                mPreferenceEditor.apply();

                finish();
                // overridePendingTransition(0, 0) after finish turns off the closing animation;
                // every exit path here uses the same pair.
                overridePendingTransition(0, 0);
            }

            else if (v == Txt_mConfirm) { // 확인
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Order matters: setPopupData must load the rows before setIndicator reads their count.
     */
    private void setData () {

        Ad_mPopup.setPopupData(Vt_mPopup);
        Ad_mPopup.setIndicator(Vp_mPopup, Pi_mPopup);
    }

    // 팝업 가져오기
    private void requestGetAllPopup() {
        // The request starts off the UI thread; the result comes back through
        // getAllPopup_callback, which passes UI work over through runOnUiThread.
        new Thread() {
            public void run() {
                mServerApi.requestGetAllPopup(getAllPopup_callback);
            }
        }.start();
    }

    // 팝업 가져오기 콜백
    private final Callback getAllPopup_callback = new Callback() {

        // A network failure only logs the message and closes the popup.
        @Override
        public void onFailure(final Call call, IOException e) {
            // HTTP error happened
            Log.e("팝업 데이터 요청 에러", String.valueOf(e.getMessage()));

            finish();
            overridePendingTransition(0, 0);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // HTTP completed
            String s = response.body().string();

            // The reply must carry errorcode and errormessage; "0" means success, and anything
            // else shows errormessage in the ErrorMessage screen under the notice title before
            // closing.
            try {
                JSONObject jsonObject = new JSONObject(s);
                String errorCode = jsonObject.getString("errorcode");
                String errorMsg = jsonObject.getString("errormessage");

                if (errorCode.equals("0")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    if(jsonArray.length() > 0) { // 데이터 있을 때만
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The index order here must match the fixed indices Adapter_Popup
                            // reads (3 image, 4 link, 5 type, 6 target); each value goes through
                            // mUserPref.CheckNull.
                            String[] _St_popup = new String[7];
                            JSONObject _Jo_popup = jsonArray.getJSONObject(i);

                            _St_popup[0] = mUserPref.CheckNull(_Jo_popup.getString("seq")); // 시리얼 넘버
                            _St_popup[1] = mUserPref.CheckNull(_Jo_popup.getString("title")); // 타이틀
                            _St_popup[2] = mUserPref.CheckNull(_Jo_popup.getString("description")); // alt 내용
                            _St_popup[3] = mUserPref.CheckNull(_Jo_popup.getString("file1")); // 이미지 경로
                            _St_popup[4] = mUserPref.CheckNull(_Jo_popup.getString("out_link")); // 외부 링크
                            _St_popup[5] = mUserPref.CheckNull(_Jo_popup.getString("in_link_type")); // 팝업 내용 타입
                            _St_popup[6] = mUserPref.CheckNull(_Jo_popup.getString("in_link_seq")); // 연결 대상 seq

                            Vt_mPopup.add(_St_popup);
                        }

                        // The adapter and indicator touch views, so setData is posted to the UI
                        // thread, and only after every row has been parsed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setData();
                            }
                        });
                    }

                    else { // 데이터 없을 때
                        // An empty data array closes the popup without showing anything.
                        finish();
                        overridePendingTransition(0, 0);
                    }
                } else { // error
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", errorMsg);
                    startActivity(mErrorIntent);

                    finish();
                    overridePendingTransition(0, 0);
                }
            } catch (Exception e) {
                // A missing key or malformed JSON ends up here: it is only logged, setData is
                // never called, and the activity stays open with an empty pager.
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back behaves like confirm: it finishes without saving popup_date and without animation.
        finish();
        overridePendingTransition(0, 0);
    }
}
