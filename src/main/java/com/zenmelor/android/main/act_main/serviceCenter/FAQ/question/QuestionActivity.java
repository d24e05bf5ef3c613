/*
 * Lets a signed-in member file a categorized inquiry with a title, a comment, an e-mail opt-in and
 * up to five picked images. On creation it starts a background request for the category list, and
 * its callback fills a popup that sets the chosen category's seq. Picked image paths go into five
 * slots, each kept as a File, an ImageView and an occupancy flag that must stay in step.
 * Submitting checks the category and the title, then sends everything on a worker thread. On
 * success it opens a result screen, and when that screen returns the activity finishes with
 * RESULT_OK.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ.question;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.opensooq.supernova.gligar.GligarPicker;
import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionActivity                               extends BaseActivity
                                                            implements View.OnClickListener {

    private ServerApi mServerApi = null;
    /**
     * Popup anchored under Txt_mType; it stays empty until the category callback sets its adapter
     * on the UI thread.
     */
    private ListPopupWindow Lpw_mQuestion = null;
    /**
     * Reused for the success screen; its title and message extras are written only when the submit
     * request succeeds.
     */
    private Intent mErrorIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mType = null, Txt_mAttachments = null, Txt_mQuestion = null;

    private EditText Edt_mTitle = null, Edt_mComment = null;

    private ImageView Img_mAttachment0 = null;
    private ImageView Img_mAttachment1 = null;
    private ImageView Img_mAttachment2 = null;
    private ImageView Img_mAttachment3 = null;
    private ImageView Img_mAttachment4 = null;

    private CheckBox Cb_mQuestion = null;

    /**
     * Each entry is {seq, title} in server order; St_mTypeList holds the titles in that same
     * order, so one popup position indexes both.
     */
    private Vector<String[]> Vt_mTypeList = null;
    /**
     * Five slots, null when empty; index n pairs with Img_mAttachmentn and Bo_mExistn, and all
     * three are set or cleared together.
     */
    private File Fi_mImgFile[] = null;

    private String St_mTypeList[] = null;

    /**
     * St_mType stays empty until a category is picked, and the submit check relies on that empty
     * value.
     */
    private String St_mType = "", St_mTitle = "", St_mComment = "", St_mSend_mail = "";

    private final int PICK_FROM_GALLERY = 1;
    /**
     * Request code for the success screen; its return, whatever the result code, finishes this
     * activity.
     */
    private final int QUESTION_DONE_CODE = 82;

    private boolean Bo_mExist0 = false, Bo_mExist1 = false, Bo_mExist2 = false, Bo_mExist3 = false, Bo_mExist4 = false;
    /**
     * Guards against double submission: cleared when a submit starts and set again on every
     * failure path; it stays cleared on success because the activity then finishes.
     */
    private boolean Bo_mClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_question);

        init();
    }

    private void init() {
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mType = (TextView) findViewById(R.id.Txt_type);
        Txt_mAttachments = (TextView) findViewById(R.id.Txt_attachments);
        Txt_mQuestion = (TextView) findViewById(R.id.Txt_question);

        Edt_mTitle = (EditText) findViewById(R.id.Edt_title);
        Edt_mComment = (EditText) findViewById(R.id.Edt_review);

        Img_mAttachment0 = (ImageView) findViewById(R.id.Img_attachment0);
        Img_mAttachment1 = (ImageView) findViewById(R.id.Img_attachment1);
        Img_mAttachment2 = (ImageView) findViewById(R.id.Img_attachment2);
        Img_mAttachment3 = (ImageView) findViewById(R.id.Img_attachment3);
        Img_mAttachment4 = (ImageView) findViewById(R.id.Img_attachment4);

        Cb_mQuestion = (CheckBox) findViewById(R.id.Cb_question);

        // Sets the toolbar title; every clickable view routes to onClick below.
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_03_04));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mType.setOnClickListener(this);
        Txt_mAttachments.setOnClickListener(this);
        Txt_mQuestion.setOnClickListener(this);
        Img_mAttachment0.setOnClickListener(this);
        Img_mAttachment1.setOnClickListener(this);
        Img_mAttachment2.setOnClickListener(this);
        Img_mAttachment3.setOnClickListener(this);
        Img_mAttachment4.setOnClickListener(this);

        Fi_mImgFile = new File[5];

        mServerApi = new ServerApi();
        Vt_mTypeList = new Vector<>();
        mErrorIntent = new Intent(this, ErrorMessage.class);
        // The popup is anchored to the type text so the list opens below it.
        Lpw_mQuestion = new ListPopupWindow(this);
        Lpw_mQuestion.setAnchorView(Txt_mType);
        Lpw_mQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the server seq, not the title, as the value that is sent; the title is
                // only shown.
                String str[] = Vt_mTypeList.get(position);
                St_mType = str[0];
                Txt_mType.setText(St_mTypeList[position]);
                Lpw_mQuestion.dismiss();
            }
        });
        // Caps the title at 50 characters by restoring the text captured just before the edit.
        // Example: a 48-character title plus a 5-character paste gives 53 > 50, so the whole paste
        // is dropped and the 48 characters remain.
        Edt_mTitle.addTextChangedListener(new TextWatcher() {
            String St_mBefore = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                St_mBefore = Edt_mTitle.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ( s.length() > 50 ) {
                    Edt_mTitle.setText(St_mBefore);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same revert-on-overflow rule for the comment, with a 1000-character cap.
        Edt_mComment.addTextChangedListener(new TextWatcher() {
            String St_mBefore = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                St_mBefore = Edt_mComment.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ( s.length() > 1000 ) {
                    Edt_mComment.setText(St_mBefore);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs last, after the popup and listeners exist, so the callback can safely fill the
        // adapter.
        requestGetAllQnaCategory();
    }


    @Override
    public void onClick(View v) {
        // Every click is filtered through isSingleClick from the base class before any branch
        // runs.
        if ( isSingleClick() ) {
            if ( v == Li_mBtn_back ) {
                finish();
            } else if ( v == Txt_mType ) {
                Lpw_mQuestion.show();
            } else if ( v == Txt_mAttachments ) {
                // The picker opens only while at least one slot is free; extra picked paths beyond
                // the free slots are ignored in onActivityResult.
                if ( Bo_mExist0 && Bo_mExist1 && Bo_mExist2 && Bo_mExist3 && Bo_mExist4 ) {
                    showToast(getResources().getString(R.string.R2u_Customer_04_13));
                } else {
                    new GligarPicker().requestCode(PICK_FROM_GALLERY).withActivity(this).limit(5).disableCamera(false).show();
                }
            } else if ( v == Txt_mQuestion ) {
                // Checks run in order: category first, then a title of at least 2 characters. Each
                // failure shows a toast and re-enables the button. The comment may be empty.
                if ( Bo_mClickable ) {
                    Bo_mClickable = false;
                    if (St_mType.equals("")) {
                        showToast(getResources().getString(R.string.R2u_Customer_04_12));
                        Bo_mClickable = true;
                    } else if (Edt_mTitle.getText().toString().length() < 2) {
                        showToast(getResources().getString(R.string.R2u_Customer_04_11));
                        Bo_mClickable = true;
                    } else {
                        St_mTitle = Edt_mTitle.getText().toString();
                        St_mComment = Edt_mComment.getText().toString();
                        if (Cb_mQuestion.isChecked()) {
                            // The e-mail opt-in is sent as the string "1" or "0".
                            St_mSend_mail = "1";
                        } else {
                            St_mSend_mail = "0";
                        }

                        requestSetQna();
                    }
                }
            } else if ( v == Img_mAttachment0 ) {
                // Tapping a thumbnail empties that slot. The file itself is deleted only when it
                // sits directly in the app's external Pictures directory; files elsewhere are just
                // forgotten.
                Img_mAttachment0.setImageBitmap(null);
                Bo_mExist0 = false;
                if ( Fi_mImgFile[0] != null ) {
                    if (Fi_mImgFile[0].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
                        Fi_mImgFile[0].delete();
                    }
                    Fi_mImgFile[0] = null;
                }
            } else if ( v == Img_mAttachment1 ) {
                Img_mAttachment1.setImageBitmap(null);
                Bo_mExist1 = false;
                if ( Fi_mImgFile[1] != null ) {
                    if (Fi_mImgFile[1].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
                        Fi_mImgFile[1].delete();
                    }
                    Fi_mImgFile[1] = null;
                }
            } else if ( v == Img_mAttachment2 ) {
                Img_mAttachment2.setImageBitmap(null);
                Bo_mExist2 = false;
                if ( Fi_mImgFile[2] != null ) {
                    if (Fi_mImgFile[2].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
                        Fi_mImgFile[2].delete();
                    }
                    Fi_mImgFile[2] = null;
                }
            } else if ( v == Img_mAttachment3 ) {
                Img_mAttachment3.setImageBitmap(null);
                Bo_mExist3 = false;
                if ( Fi_mImgFile[3] != null ) {
                    if (Fi_mImgFile[3].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
                        Fi_mImgFile[3].delete();
                    }
                    Fi_mImgFile[3] = null;
                }
            } else if ( v == Img_mAttachment4 ) {
                Img_mAttachment4.setImageBitmap(null);
                Bo_mExist4 = false;
                if ( Fi_mImgFile[4] != null ) {
                    if (Fi_mImgFile[4].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
                        Fi_mImgFile[4].delete();
                    }
                    Fi_mImgFile[4] = null;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles both the picker result and the return from the success screen.
        if ( requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK && data != null ) {
            String paths[] = data.getExtras().getStringArray("images");
            if (paths != null) {
                // Walks the paths from last to first and puts each into the lowest free slot.
                // Example: with slots 0 and 2 filled and paths [a, b, c], c goes to slot 1, b to
                // slot 3 and a to slot 4.
                for (int n = (paths.length-1); n >= 0; n--) {
                    if (!Bo_mExist0) {
                        Bo_mExist0 = true;
                        Fi_mImgFile[0] = new File(paths[n]);
                        Img_mAttachment0.setImageURI(Uri.parse(paths[n]));
                    } else if (!Bo_mExist1) {
                        Bo_mExist1 = true;
                        Fi_mImgFile[1] = new File(paths[n]);
                        Img_mAttachment1.setImageURI(Uri.parse(paths[n]));
                    } else if (!Bo_mExist2) {
                        Bo_mExist2 = true;
                        Fi_mImgFile[2] = new File(paths[n]);
                        Img_mAttachment2.setImageURI(Uri.parse(paths[n]));
                    } else if (!Bo_mExist3) {
                        Bo_mExist3 = true;
                        Fi_mImgFile[3] = new File(paths[n]);
                        Img_mAttachment3.setImageURI(Uri.parse(paths[n]));
                    } else if (!Bo_mExist4) {
                        Bo_mExist4 = true;
                        Fi_mImgFile[4] = new File(paths[n]);
                        Img_mAttachment4.setImageURI(Uri.parse(paths[n]));
                    }
                }
            }
        } else if ( requestCode == QUESTION_DONE_CODE ) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Handles the category list on the OkHttp thread. Only errorcode "0" counts as success; any
     * other code shows the server message in a dialog.
     */
    private final Callback getAllQnaCategory_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 1:1문의 분류 목록 요청 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            final String str_Data = response.body().string();

            try {
                JSONObject jO = new JSONObject(str_Data);

                String error_code = jO.getString("errorcode");
                String error_msg  = jO.getString("errormessage");

                if ( error_code.equals("0") ) {
                    JSONArray jA = jO.getJSONArray("data");

                    // Builds {seq, title} pairs in array order, which fixes the popup positions
                    // used by the item click listener.
                    for ( int i = 0; i < jA.length(); i++ ) {
                        String str[] = new String[2];
                        JSONObject tmpJO = jA.getJSONObject(i);

                        str[0] = CheckNull(tmpJO.getString("seq"));
                        str[1] = CheckNull(tmpJO.getString("title"));

                        Vt_mTypeList.add(str);
                    }
                    // Adapter work is posted to the UI thread because this callback runs off it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            St_mTypeList = new String[Vt_mTypeList.size()];
                            for ( int i = 0; i < Vt_mTypeList.size(); i++ ) {
                                String str[] = Vt_mTypeList.get(i);
                                St_mTypeList[i] = str[1];
                            }
                            Lpw_mQuestion.setAdapter(new ArrayAdapter<>(QuestionActivity.this, android.R.layout.simple_list_item_1, St_mTypeList));
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), error_msg);
                }
            } catch (Exception e) {
                // A malformed response is only logged; the popup then stays empty, so a category
                // can't be chosen and submission keeps failing the category check.
                e.printStackTrace();
            } finally {
                // The loading indicator is stopped on every parsed path, including errors.
                stopLoading();
            }
        }
    };

    /**
     * Shows the loading indicator before the network call starts; the callback stops it.
     */
    private void requestGetAllQnaCategory() {
        showLoading(this);

        new Thread() {
            @Override
            public void run() {
                mServerApi.requestGetAllQnaCategory(getAllQnaCategory_callback);
            }
        }.start();
    }

    /**
     * Handles the submit response. Every path except success re-enables the submit button; success
     * opens the result screen for QUESTION_DONE_CODE.
     */
    private final Callback setQna_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 1:1문의 등록 요청 에러", e.getMessage());
            stopLoading();
            Bo_mClickable = true;
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            final String str_Data = response.body().string();

            try {
                JSONObject jO = new JSONObject(str_Data);

                String error_code = jO.getString("errorcode");
                String error_msg  = jO.getString("errormessage");

                if ( error_code.equals("0") ) {
                    // The reused intent gets its title and message extras only now, right before
                    // it is started.
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_Customer_04_09));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Customer_04_10));
                    startActivityForResult(mErrorIntent, QUESTION_DONE_CODE);
                } else {
                    showDialog(getResources().getString(R.string.notice), error_msg);
                    Bo_mClickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mClickable = true;
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * Reads the St_m* fields captured in onClick, so they must be set before this call.
     */
    private void requestSetQna() {
        showLoading(this);

        new Thread() {
            @Override
            public void run() {
                // Empty slots are passed as null in fixed slot order 0 to 4.
                mServerApi.requestSetQna(getMemberSeq(), St_mType, St_mTitle, St_mComment, St_mSend_mail, Fi_mImgFile[0], Fi_mImgFile[1], Fi_mImgFile[2], Fi_mImgFile[3], Fi_mImgFile[4], setQna_callback);
            }
        }.start();
    }

    /**
     * 입력폼 이외 영역 선택 시 이벤트
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on the first touch of a gesture, when an EditText holds focus.
        if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
            View focusedView = getCurrentFocus();

            if ( focusedView instanceof EditText ) {
                Rect outRect    = new Rect();

                focusedView.getGlobalVisibleRect(outRect);

                // Compares the touch's raw coordinates with the field's visible rectangle. A touch
                // outside it clears the focus and hides the keyboard.
                if ( !outRect.contains( (int)event.getRawX(), (int)event.getRawY() ) ) {
                    focusedView.clearFocus();

                    InputMethodManager input_mgr
                            = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    input_mgr.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still gets it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent( event );
    }
}
