/*
 * Shows one customer inquiry fetched from the server by the seq passed in the intent, and lets the
 * user delete it. init wires the views and starts a background request; its callback parses the
 * JSON into a 14-slot String[] and posts setDetailData to the UI thread, which fills title, date,
 * body, the answer or pending panel, and an image thumbnail with a count badge. Deletion goes
 * through a confirmation dialog started for result 81; only RESULT_OK sends the delete request,
 * and success returns RESULT_OK to the caller and closes the screen.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnADetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class QnADetailActivity extends BaseActivity implements View.OnClickListener {
    private ServerApi mServerApi = null;
    private Intent mMessageIntent = null;
    private Intent mImgViewrIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mToolbarTitle = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mDate = null;
    private TextView Txt_mComment = null;
    private TextView Txt_mAnswer = null;
    private TextView Txt_mQnADetail_numOfImg = null;
    private ImageView Img_mQnADetail = null;
    private ImageView Img_mDelete = null;
    private FrameLayout Fr_mQnADetail_numOfImg = null;
    private ConstraintLayout Cl_mAnswer = null;
    private ConstraintLayout Cl_mPrepare = null;

    /**
     * Absolute image URLs built by setDetailData and handed to the image viewer.
     */
    private ArrayList<String> Arr_mImgUrl = null;
    /**
     * Slots follow the parse order in getUserQna_callback: 0 seq, 1 title, 2 contents, 3 answer, 4
     * state, 5 answer_state, 6-7 category seq and title, 8-12 file1 to file5, 13 created_at.
     */
    private String [] St_mDetail = null;
    private String St_mSeq = "";
    private String St_mServer_url = "";

    /**
     * Distinguishes the delete-confirmation dialog's result in onActivityResult.
     */
    private final int QNA_DELETE_CODE = 81;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because every findViewById there looks up views
        // inside it.
        setContentView(R.layout.activity_faq_qna_detail);

        init();
    }


    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mToolbarTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mTitle = findViewById(R.id.Txt_title);
        Txt_mDate = findViewById(R.id.Txt_date);
        Txt_mComment = findViewById(R.id.Txt_comment);
        Txt_mAnswer = findViewById(R.id.Txt_answer);
        Txt_mQnADetail_numOfImg = findViewById(R.id.Txt_QnADetail_numOfImg);
        Img_mQnADetail = findViewById(R.id.Img_QnADetail);
        Img_mDelete = findViewById(R.id.Img_delete);
        Fr_mQnADetail_numOfImg = findViewById(R.id.Fr_QnADetail_numOfImg);
        Cl_mAnswer = findViewById(R.id.Cl_answer);
        Cl_mPrepare = findViewById(R.id.Cl_prepare);

        Txt_mToolbarTitle.setText(getResources().getString(R.string.R2u_Customer_03_05));
        Li_mBtn_back.setOnClickListener(this);
        Img_mDelete.setOnClickListener(this);
        Img_mQnADetail.setOnClickListener(this);

        mServerApi = new ServerApi();

        Arr_mImgUrl = new ArrayList<>();

        St_mDetail = new String[14];

        // The list row puts the inquiry seq under this key; both the fetch and the delete request
        // send this value.
        St_mSeq = CheckNull(getIntent().getStringExtra("seq"));
        // Prefix joined to each relative file path in setDetailData.
        St_mServer_url = "https://api.qna-app.example";

        mMessageIntent = new Intent(this, MessageDialog.class);
        mImgViewrIntent = new Intent(this, Image_Viewer.class);

        if(Locale.getDefault().getLanguage().equals("ko"))
            Img_mDelete.setImageResource(R.drawable.ic_delete_btn);
        else
            Img_mDelete.setImageResource(R.drawable.ic_delete_btn);

        // Started last, after mServerApi and St_mSeq are assigned, because the worker thread reads
        // both.
        requestGetUserQna();
    }

    @Override
    public void onClick(View v) {
        if(isSingleClick()) {
            if(v == Li_mBtn_back) {
                finish();
            }
            else if(v == Img_mDelete) {
                // The dialog only asks for confirmation; the delete request itself is sent from
                // onActivityResult.
                mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Customer_03_06));
                mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Customer_03_07));
                startActivityForResult(mMessageIntent, QNA_DELETE_CODE);
            }
            else if(v == Img_mQnADetail) {
                // The viewer receives every URL, not just the thumbnail shown here.
                mImgViewrIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                startActivity(mImgViewrIntent);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled dialog or any other request code does nothing, so the inquiry is kept.
        if(requestCode == QNA_DELETE_CODE && resultCode == RESULT_OK) {
            requestDelQna();
        }
    }


    /**
     * Touches views, so it has to run on the UI thread; the fetch callback posts it there once
     * St_mDetail is filled.
     */
    private void setDetailData() {
        try {
            Txt_mTitle.setText(St_mDetail[1]); //faq_title;
            Txt_mDate.setText(St_mDetail[13]); //created_at
            Txt_mComment.setText(replaceLines(St_mDetail[2])); //faq_comment;

            // Exactly "0" shows the pending panel; any other value shows the answer panel with the
            // answer text.
            if(St_mDetail[5].equals("0")) { //answer_state
                Cl_mAnswer.setVisibility(View.GONE);
                Cl_mPrepare.setVisibility(View.VISIBLE);
            }
            else {
                Cl_mAnswer.setVisibility(View.VISIBLE);
                Cl_mPrepare.setVisibility(View.GONE);
                Txt_mAnswer.setText(replaceLines(St_mDetail[3]));
            }

            // Slots 8 to 12 are file1 to file5, and empty strings are skipped; e.g. file1 "a.jpg",
            // file3 "b.jpg" and the rest empty give two URLs, the thumbnail of "a.jpg" and a "+1"
            // badge.
            for(int i = 8; i < 13; i++) {
                String St_temp = St_mDetail[i];
                if(!St_temp.equals(""))
                    Arr_mImgUrl.add(St_mServer_url + St_temp);
            }

            int size = Arr_mImgUrl.size();
            if(size > 0) { //이미지가 1장 이상일 때, 썸네일 한장만 보여줌.
                Img_mQnADetail.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Arr_mImgUrl.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mQnADetail);

                if(size > 1) {
                    Fr_mQnADetail_numOfImg.setVisibility(View.VISIBLE);

                    // The badge counts the images beyond the one shown: 5 images give "+4".
                    String St_numOfImg = "+" + (size - 1);
                    Txt_mQnADetail_numOfImg.setText(St_numOfImg);
                }
                else {
                    Fr_mQnADetail_numOfImg.setVisibility(View.GONE);
                }
            }
            else {
                Img_mQnADetail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the two-character sequence backslash-n, not a real newline, with the platform line
     * separator; String.replace is literal, so "Hi\nThere" as typed becomes two lines.
     */
    private String replaceLines(String St_value) {
        return St_value.replace("\\n", System.getProperty("line.separator"));
    }



    /**
     * ------------------------------------------------------------
     * --------------------------Request---------------------------
     * ------------------------------------------------------------
     * */
    private void requestGetUserQna() {
        // The loading indicator is stopped in the callback, on failure and in the finally block of
        // onResponse.
        showLoading(this);

        // The server call is started off the main thread; its result comes back through
        // getUserQna_callback.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mServerApi.requestGetUserQna(getMemberSeq(), St_mSeq, getUserQna_callback);
            }
        };
        thread.start();
    }

    private final Callback getUserQna_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 1:1문의 단일 조회 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Reads the whole body into a string; an OkHttp response body can be consumed only
            // once.
            String St_res = response.body().string();

            try {
                JSONObject jo_res = new JSONObject(St_res);

                // A missing key makes getString throw, which lands in the catch below and shows
                // the generic message.
                String St_error = jo_res.getString("errorcode");
                String St_errMsg = jo_res.getString("errormessage");

                // "0" means success; any other code shows the server's own errormessage.
                if(St_error.equals("0")) {
                    JSONObject jo_data = jo_res.getJSONObject("data");

                    // A missing field aborts the fill at that key, leaving the earlier slots set
                    // and the screen unrendered, because setDetailData is never posted.
                    St_mDetail[0] = CheckNull(jo_data.getString("seq")); //faq_seq
                    St_mDetail[1] = CheckNull(jo_data.getString("title")); //faq_title
                    St_mDetail[2] = CheckNull(jo_data.getString("contents")); //faq_comment
                    St_mDetail[3] = CheckNull(jo_data.getString("answer")); //answer
                    St_mDetail[4] = CheckNull(jo_data.getString("state"));
                    St_mDetail[5] = CheckNull(jo_data.getString("answer_state"));
                    St_mDetail[6] = CheckNull(jo_data.getString("qna_category_seq")); //faq_category_seq
                    St_mDetail[7] = CheckNull(jo_data.getString("qna_category_title")); //faq_category_title
                    St_mDetail[8] = CheckNull(jo_data.getString("file1")); //url
                    St_mDetail[9] = CheckNull(jo_data.getString("file2")); //url
                    St_mDetail[10] = CheckNull(jo_data.getString("file3")); //url
                    St_mDetail[11] = CheckNull(jo_data.getString("file4")); //url
                    St_mDetail[12] = CheckNull(jo_data.getString("file5")); //url
                    St_mDetail[13] = CheckNull(jo_data.getString("created_at")); //created_at


                    // The callback is not on the UI thread, so view updates are posted through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDetailData();
                        }
                    });
                }
                else {
                    showDialog(getResources().getString(R.string.notice), St_errMsg);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Fallback shown when the response cannot be parsed or a required key is absent.
                showDialog(getResources().getString(R.string.notice), "Could not load this inquiry.");
            } finally {
                // Runs on success, server error and parse failure alike, so the loading indicator
                // always stops after a response.
                stopLoading();
            }
        }
    };
    /**
     * ------------------------------------------------------------
     * --------------------------Request---------------------------
     * ------------------------------------------------------------
     * */

    /**
     * ------------------------------------------------------------
     * ------------------------Request Del-------------------------
     * ------------------------------------------------------------
     * */
    private void requestDelQna() {
        showLoading(this);

        Thread thread = new Thread() {
            @Override
            public void run() {
                // Deletes the same inquiry that was loaded, identified by St_mSeq and the member
                // seq.
                mServerApi.requestDelQna(getMemberSeq(), St_mSeq, delQna_callback);
            }
        };
        thread.start();
    }

    private final Callback delQna_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 1:1문의 삭제 요청 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_res = response.body().string();

            try {
                JSONObject jo_res = new JSONObject(St_res);

                String St_error = jo_res.getString("errorcode");
                String St_errMsg = jo_res.getString("errormessage");

                if(St_error.equals("0")) {
                    // The result is set before finish so the list screen, which started this one
                    // with request code 80, sees RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
                else {
                    showDialog(getResources().getString(R.string.notice), St_errMsg);
                }

            } catch (Exception e) {
                // A parse failure here is only logged: no dialog appears and the screen stays
                // open.
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };
    /**
     * ------------------------------------------------------------
     * ------------------------Request Del-------------------------
     * ------------------------------------------------------------
     * */
}
