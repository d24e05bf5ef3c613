/*
 * Builds the two pages of the invite screen and handles their buttons. Page 0 shows the user's own
 * invite code and has create, copy, KakaoLink and SMS actions, and page 1 takes a friend's code.
 * The adapter never calls the server itself. It posts messages with what set to
 * INVITE_FRIEND_HANDLER_CODE to the handler supplied by InviteFriendActivity: arg1 0 asks for a
 * new code, and arg1 1 submits the typed code in obj. The activity later calls setCodeData with
 * the created code, which unlocks copying and sharing, while the activity's Bo_mClickable flag is
 * read and cleared here and restored by the activity.
 */
package com.zenmelor.android.main.act_main.inviteFriend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.LinkObject;
import com.kakao.message.template.TextTemplate;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.helper.log.Logger;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.HashMap;
import java.util.Map;

public class Adapter_InviteFriend extends PagerAdapter implements View.OnClickListener
{
    private UserPref mUserPref                          = UserPref.getInstance();
    private Context mContext                            = null;
    private InviteFriendActivity mInviteFriendActivity  = null;
    /**
     * Handler owned by InviteFriendActivity; every server action leaves this adapter as a message
     * on it.
     */
    private Handler Hd_mInvietFriend                    = null;
    private ClipData mClipData                          = null;
    private ClipboardManager mClipboardManager          = null;
    private Resources mRes                              = null;

    private Intent mMessageIntent                       = null;
    private Intent mErrorIntent                         = null;

    /**
     * Views of page 0 and page 1 are only assigned when instantiateItem builds that page, so they
     * stay null until then.
     */
    private TextView Txt_mCode                          = null;
    private TextView Txt_mCreateCode                    = null;
    private TextView Txt_mCopyCode                      = null;

    private LinearLayout Li_mSend_kakao                 = null;
    private LinearLayout Li_mSend_sms                   = null;

    private EditText Edt_mCode                          = null;
    private TextView Txt_mEnter                         = null;

    /**
     * Code last received through setCodeData; it feeds the clipboard, the SMS body and the
     * KakaoLink text.
     */
    private String St_mCode                             = "";

    /**
     * Must match the request code InviteFriendActivity checks in onActivityResult, where RESULT_OK
     * from the notice dialog opens verification.
     */
    private final int REQUEST_IDENTIFICATION_CODE       = 13;
    /**
     * Same value the activity's handler tests in msg.what; any other number would make the handler
     * ignore these messages.
     */
    private final int INVITE_FRIEND_HANDLER_CODE        = 3003;

    /**
     * Gates copy and share actions; only setCodeData sets it, so before a code exists those
     * actions show a toast instead.
     */
    private boolean Bo_mCode_created                    = false;

    public Adapter_InviteFriend(Context context, Handler hd)
    {
        mContext                    = context;
        Hd_mInvietFriend            = hd;

        init();
    }

    private void init()
    {
        // The context must be an InviteFriendActivity; any other context makes this cast throw
        // ClassCastException.
        mInviteFriendActivity       = (InviteFriendActivity) mContext;
        mClipboardManager           = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        mRes                        = mContext.getResources();

        // Both dialog intents are reused for every notice; putExtra overwrites title and message
        // each time before the dialog is started.
        mMessageIntent              = new Intent(mContext, MessageDialog.class);
        mErrorIntent                = new Intent(mContext, ErrorMessage.class);
    }

    @Override
    public int getCount()
    {
        // Fixed at two pages, matching the two tabs the activity adds: position 0 is the own-code
        // page, any other position the code-entry page.
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(position == 0){
            view = inflater.inflate(R.layout.vp_invite_friend, container, false);

            Txt_mCode       = view.findViewById(R.id.Txt_code);
            Txt_mCreateCode = view.findViewById(R.id.Txt_createCode);
            Txt_mCopyCode   = view.findViewById(R.id.Txt_copyCode);

            Li_mSend_kakao  = view.findViewById(R.id.Li_send_kakao);
            Li_mSend_sms    = view.findViewById(R.id.Li_send_sms);

            Txt_mCreateCode.setOnClickListener(this);
            Txt_mCopyCode.setOnClickListener(this);

            Li_mSend_kakao.setOnClickListener(this);
            Li_mSend_sms.setOnClickListener(this);

        }else {
            view = inflater.inflate(R.layout.vp_invite_friend_code, container, false);

            Edt_mCode   = view.findViewById(R.id.Edt_code);
            Txt_mEnter  = view.findViewById(R.id.Txt_enter);

            Txt_mEnter.setOnClickListener(this);

            Edt_mCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The DONE action is consumed whenever the single-click check passes, even
                    // when nothing is sent because the field is empty, the flag is already cleared
                    // or the user is not verified; other actions return false so default handling
                    // runs.
                    if(actionId == EditorInfo.IME_ACTION_DONE && mUserPref.isSingleClick()){
                        String St_code = Edt_mCode.getText().toString();
                        if(St_code.length() > 0 && mInviteFriendActivity.isBo_mClickable()
                                && mUserPref.getIs_verified()!=null && mUserPref.getIs_verified().equals("1")) {
                            // Cleared before sending so repeated DONE presses post no duplicate
                            // submissions; insertInvCode_callback in the activity sets it back
                            // when the request ends.
                            mInviteFriendActivity.setBo_mClickable(false);
                            Message msg = Hd_mInvietFriend.obtainMessage();
                            msg.what = INVITE_FRIEND_HANDLER_CODE;
                            msg.arg1 = 1;
                            msg.obj = St_code;
                            Hd_mInvietFriend.sendMessage(msg);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        // The page view itself is returned as the page key, which is why isViewFromObject compares
        // by identity.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void onClick(View v)
    {
        // Every button is ignored unless mUserPref.isSingleClick() returns true.
        if(mUserPref.isSingleClick())
        {
            if(v == Txt_mCreateCode)
            {
                // getIs_verified is null-checked before equals, and only "1" counts as verified;
                // otherwise a notice is opened for result so the activity can send the user to
                // verification.
                if(mUserPref.getIs_verified()!=null && mUserPref.getIs_verified().equals("1"))
                {
                    Message msg = Hd_mInvietFriend.obtainMessage();
                    msg.what = INVITE_FRIEND_HANDLER_CODE;
                    msg.arg1 = 0;
                    Hd_mInvietFriend.sendMessage(msg);
                }else{
                    mMessageIntent.putExtra("title",mRes.getString(R.string.notice));
                    mMessageIntent.putExtra("message",mRes.getString(R.string.R2u_Setting_10_21));
                    mInviteFriendActivity.startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                }
            }else if(v == Txt_mCopyCode)
            {
                if(Bo_mCode_created)
                {
                    // The ClipData label is a fixed string; only the St_mCode text is what gets
                    // pasted.
                    mClipData = ClipData.newPlainText("label", St_mCode);

                    mClipboardManager.setPrimaryClip(mClipData);
                    Toast.makeText(mContext, mRes.getString(R.string.R2u_Setting_10_15), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, mRes.getString(R.string.R2u_Setting_10_16), Toast.LENGTH_SHORT).show();
                }
            }else if(v == Li_mSend_kakao)
            {
                if(Bo_mCode_created)
                {
                    kakaolink();
                }else{
                    Toast.makeText(mContext, mRes.getString(R.string.R2u_Setting_10_17), Toast.LENGTH_SHORT).show();
                }
            }else if(v == Li_mSend_sms)
            {
                if(Bo_mCode_created)
                {
                    // smsto: with no number opens a messaging app without a recipient, prefilled
                    // with the invite text followed by the code.
                    Uri smsUri = Uri.parse("smsto:");
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.putExtra("sms_body", mRes.getString(R.string.R2u_Setting_10_19_01) + St_mCode);
                    intent.setData(smsUri);
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, mRes.getString(R.string.R2u_Setting_10_17), Toast.LENGTH_SHORT).show();
                }
            }else if(v == Txt_mEnter)
            {
                if(mInviteFriendActivity.isBo_mClickable())
                {
                    // Cleared before the checks; the empty-code and unverified branches restore it
                    // at once because no request follows, while the send branch leaves it false
                    // until the activity's insert callback resets it.
                    mInviteFriendActivity.setBo_mClickable(false);
                    if(mUserPref.getIs_verified()!=null && mUserPref.getIs_verified().equals("1")) {
                        String St_code = Edt_mCode.getText().toString();
                        if(St_code.length() > 0) {
                            Message msg = Hd_mInvietFriend.obtainMessage();
                            msg.what = INVITE_FRIEND_HANDLER_CODE;
                            msg.arg1 = 1;
                            msg.obj = St_code;
                            Hd_mInvietFriend.sendMessage(msg);
                        }else{
                            mErrorIntent.putExtra("title", mRes.getString(R.string.notice));
                            mErrorIntent.putExtra("message", mRes.getString(R.string.R2u_Setting_11_01));
                            mContext.startActivity(mErrorIntent);
                            mInviteFriendActivity.setBo_mClickable(true);
                        }
                    }else{
                        mMessageIntent.putExtra("title",mRes.getString(R.string.notice));
                        mMessageIntent.putExtra("message",mRes.getString(R.string.R2u_Setting_11_05));
                        mInviteFriendActivity.startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                        mInviteFriendActivity.setBo_mClickable(true);
                    }
                }
            }
        }
    }

    /**
     * Called by InviteFriendActivity on the UI thread after the server returns a code, and
     * Txt_mCode must already exist, so page 0 must have been instantiated. Example: msg "ABC123"
     * is stored, shown in colorPrimary, and copy, KakaoLink and SMS then use it.
     */
    public void setCodeData(String msg)
    {
        St_mCode = msg;

        Txt_mCode.setText(msg);
        Txt_mCode.setTextColor(mRes.getColor(R.color.colorPrimary));

        Bo_mCode_created = true;
    }

    /**
     * Shares the stored code through KakaoLink: the message text is the same invite prefix used
     * for SMS plus St_mCode, and both the message and its button link to the webUrl and
     * mobileWebUrl string resources. onClick only calls this once Bo_mCode_created is true.
     */
    public void kakaolink()
    {
        TextTemplate params = TextTemplate.newBuilder(
                mRes.getString(R.string.R2u_Setting_10_19_01) + St_mCode,
                LinkObject.newBuilder()
                        .setWebUrl(mRes.getString(R.string.webUrl))
                        .setMobileWebUrl(mRes.getString(R.string.mobileWebUrl))
                        .build())
                .addButton(new ButtonObject(mRes.getString(R.string.R2u_Setting_10_19_02),
                        LinkObject.newBuilder()
                                .setWebUrl(mRes.getString(R.string.webUrl))
                                .setMobileWebUrl(mRes.getString(R.string.mobileWebUrl))
                                .setAndroidExecutionParams("key1=value1")
                                .setIosExecutionParams("key1=value1")
                                .build()))
                .build();
        // Extra arguments handed to sendDefault along with the template; the placeholder strings
        // are passed exactly as written.
        Map<String, String> serverCallbackArgs = new HashMap<String, String>();
        serverCallbackArgs.put("user_id", "${current_user_id}");
        serverCallbackArgs.put("product_id", "${shared_product_id}");

        KakaoLinkService.getInstance().sendDefault(mContext, params, serverCallbackArgs, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // Failures are only logged, so the user sees no message, and success does nothing
                // further.
                Logger.e(errorResult.toString());
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        });
    }
}
