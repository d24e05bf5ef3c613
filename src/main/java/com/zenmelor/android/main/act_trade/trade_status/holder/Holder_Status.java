/*
 * Binds one row of the trade status list and opens the trade detail screen when the row is tapped.
 * setStatusInfo takes the row's string array from the vector, keeps it in St_mStatus, and fills
 * the profile image, time, status icon and bolded value text. A tap, gated by
 * UserPref.isSingleClick, calls requestUserTrade, which sends element 0 to ServerApi on a new
 * thread. The callback either launches Trade_ApplyConfirmActivity for a result or shows the
 * ErrorMessage screen. setStatusInfo must run before any tap, because the request reads
 * St_mStatus.
 */
package com.zenmelor.android.main.act_trade.trade_status.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.Trade_ApplyConfirmActivity;
import com.zenmelor.android.main.act_trade.trade_status.Trade_StatusActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class Holder_Status extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private UserPref mUserPref       = UserPref.getInstance();
    private ServerApi mServerApi    = null;
    private Context mContext        = null;
    private Resources mRes          = null;
    /**
     * Both intents are built once in init and reused for every launch, and putExtra with the same
     * keys overwrites the earlier values.
     */
    private Intent mErrorIntent     = null;
    private Intent mTradeApplyConfirmIntent     = null;

    private View mItemView          = null;
    private ImageView Img_mProfile  = null;
    private ImageView Img_mStatus   = null;
    private TextView Txt_mValue     = null;
    private TextView Txt_mTime      = null;

    /**
     * Row data from the last setStatusInfo call; the elements read are 0 (sent with the detail
     * request), 1, 2, 3, 4, 5 and 7.
     */
    private String[] St_mStatus     = null;
    private String St_mLocale       = "";

    /**
     * Request code for startActivityForResult, so the result comes back to Trade_StatusActivity
     * tagged with 24.
     */
    private final int TRADE_STATUS_CODE = 24;

    /**
     * 0 hides the status icon; any other value shows it.
     */
    private long I_mType = 0;

    /**
     * The constructor stores type in I_mType and runs init at once, so views, ServerApi and
     * intents exist before any data is bound.
     */
    public Holder_Status(View v, Context c, int type)
    {
        super(v);
        mContext = c;
        mItemView = v;
        I_mType = type;
        init();
    }

    private void init()
    {
        Img_mProfile = mItemView.findViewById(R.id.Img_profile);
        Img_mStatus = mItemView.findViewById(R.id.Img_status);
        Txt_mValue = mItemView.findViewById(R.id.Txt_value);
        Txt_mTime = mItemView.findViewById(R.id.Txt_time);

        // The whole row is the click target, and onClick compares the clicked view against
        // mItemView.
        mItemView.setOnClickListener(this);

        mServerApi = new ServerApi();
        mRes = mContext.getResources();

        // The language is read once here and used for the status icon, while the value text
        // further down reads the locale again on every bind.
        St_mLocale = Locale.getDefault().getLanguage();
        mErrorIntent = new Intent(mContext, ErrorMessage.class);
        mTradeApplyConfirmIntent = new Intent(mContext, Trade_ApplyConfirmActivity.class);
    }

    /**
     * Any exception here ends the update silently, leaving the views as set up to that step; this
     * includes a bad position, a null entry or an array shorter than eight elements.
     */
    public void setStatusInfo(Vector<String[]> Vt_status, int pos)
    {
        try
        {
            St_mStatus = Vt_status.get(pos);

            // Element 4 is a path appended to the server address. An empty path clears the image
            // instead, so a recycled holder does not keep the previous row's picture.
            if (!St_mStatus[4].equals(""))
            {
                // circleCrop is applied by Glide, and DiskCacheStrategy.ALL keeps both the
                // downloaded image and the cropped result on disk.
                Glide.with(mContext).load("https://api.service.example"+ St_mStatus[4])
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);
            }
            else
            {
                Img_mProfile.setImageBitmap(null);
            }

            Txt_mTime.setText(St_mStatus[1]);
            // INVISIBLE keeps the icon's layout space, unlike GONE.
            if (I_mType == 0)
            {
                Img_mStatus.setVisibility(View.INVISIBLE);
            }
            else
            {
                Img_mStatus.setVisibility(View.VISIBLE);
                // Codes other than 2, 3, 5 and 6 set no image, so the icon is cleared first.
                Img_mStatus.setImageDrawable(null);
                // Element 7 picks the icon, and each of the codes 2, 3, 5 and 6 maps to one
                // drawable.
                if (St_mLocale.equals("ko"))
                {
                    if (St_mStatus[7].equals("2"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_03_1);
                    }
                    else if (St_mStatus[7].equals("3"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_05);
                    }
                    else if (St_mStatus[7].equals("5"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_01_1);
                    }
                    else if (St_mStatus[7].equals("6"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_04_1);
                    }
                }
                else
                {
                    if (St_mStatus[7].equals("2"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_03_1);
                    }
                    else if (St_mStatus[7].equals("3"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_05);
                    }
                    else if (St_mStatus[7].equals("5"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_01_1);
                    }
                    else if (St_mStatus[7].equals("6"))
                    {
                        Img_mStatus.setImageResource(R.drawable.ic_state_04_1);
                    }
                }
            }

            String St_temp;

            // Elements 2 and 5 are each tested against "0" to pick one of four strings; for
            // example, 2="0" with 5="1" gives R2u_Trade_06_04_02.
            if (St_mStatus[2].equals("0"))
            {
                if (St_mStatus[5].equals("0"))
                {
                    St_temp = mRes.getString(R.string.R2u_Trade_06_04_01);
                }
                else
                {
                    St_temp = mRes.getString(R.string.R2u_Trade_06_04_02);
                }
            }
            else
            {
                if (St_mStatus[5].equals("0"))
                {
                    St_temp = mRes.getString(R.string.R2u_Trade_06_04_03);
                }
                else
                {
                    St_temp = mRes.getString(R.string.R2u_Trade_06_04_04);
                }
            }

            // Korean puts element 3 before the chosen text, while other languages put it after.
            if (Locale.getDefault().getLanguage().equals("ko"))
            {
                St_temp = St_mStatus[3] + St_temp;
            }
            else
            {
                St_temp = St_temp + St_mStatus[3];
            }

            SpannableString sp = new SpannableString(St_temp);
            // indexOf finds the first occurrence of element 3, which is at 0 in Korean. For
            // example, value "ab" after text "xyz" gives "xyzab", start 3 and end 5, and that
            // range is set bold.
            int int_Start = St_temp.indexOf(St_mStatus[3]);
            int int_End = int_Start + St_mStatus[3].length();

            sp.setSpan(new StyleSpan(Typeface.BOLD), int_Start, int_End,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Txt_mValue.setText(sp);
        }
        catch(Exception e)
        {

        }
    }

    /**
     * Only mItemView is registered, so the view check passes for row taps; isSingleClick decides
     * whether this tap is acted on.
     */
    @Override
    public void onClick(View view)
    {
        if(mUserPref.isSingleClick())
        {
            if(view == mItemView)
            {
                requestUserTrade();
            }

        }
    }

    /**
     * The network call runs off the UI thread, and St_mStatus[0] is read when the thread runs, so
     * it uses whichever row was bound last.
     */
    public void requestUserTrade()
    {
        Thread th = new Thread()
        {
            public void run()
            {
                mServerApi.requestUserTrade(mUserPref.getMember_seq(), St_mStatus[0], requestTrade_callback);
            }
        };
        th.start();
    }

    /**
     * One callback is shared by every request from this holder; failures are only logged.
     */
    private final Callback requestTrade_callback = new Callback()
    {

        @Override
        public void onFailure(Call call, IOException e)
        {
            Log.e("트레이드 상세 조회 에러", String.valueOf(e.getMessage()));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            // The body is read once as text before parsing. Errorcode "0" takes the success path,
            // and any other code shows errormessage on the ErrorMessage screen.
            final String str_ret = response.body().string();
            try
            {
                JSONObject mJsonObject = new JSONObject(str_ret);
                String St_ErrCode = mJsonObject.getString("errorcode");
                String St_ErrMessage = mJsonObject.getString("errormessage");

                if (St_ErrCode.equals("0"))
                {
                    JSONObject mJsonData = mJsonObject.getJSONObject("data");

                    // The 13 fields are copied in this fixed order, which is the index layout sent
                    // as st_page_data. A missing key throws JSONException, and then nothing is
                    // launched.
                    String[] St_statusResult = {
                            mJsonData.getString("seq"),
                            mJsonData.getString("name"),
                            mJsonData.getString("profile_image_url"),
                            mJsonData.getString("direction"),
                            mJsonData.getString("is_retry"),
                            mJsonData.getString("state"),
                            mJsonData.getString("comment"),
                            mJsonData.getString("y_amount"),
                            mJsonData.getString("y_count"),
                            mJsonData.getString("m_amount"),
                            mJsonData.getString("m_count"),
                            mJsonData.getString("top_account_seq"),
                            mJsonData.getString("top_account_is_blocked")
                    };

                    // type 1 is sent along with the array. The cast needs mContext to be a
                    // Trade_StatusActivity, and a ClassCastException would end in the catch below.
                    mTradeApplyConfirmIntent.putExtra("type", 1);
                    mTradeApplyConfirmIntent.putExtra("st_page_data", St_statusResult);
                    ((Trade_StatusActivity) mContext).startActivityForResult(mTradeApplyConfirmIntent, TRADE_STATUS_CODE);
                }
                else
                {
                    mErrorIntent.putExtra("title", mRes.getString(R.string.notice));
                    mErrorIntent.putExtra("message", St_ErrMessage);
                    mContext.startActivity(mErrorIntent);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    };
}
