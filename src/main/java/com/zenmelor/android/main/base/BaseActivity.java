/*
 * Base activity with shared helpers: login and device-verification checks read from UserPref, an
 * error screen launched through ErrorMessage, toasts, one loading dialog, and text formatting for
 * elapsed time, dates and numbers. The toast and loading methods post to the UI thread through
 * runOnUiThread, so background threads can call them. mLoadingDialog holds at most one dialog:
 * showLoading dismisses any current one before creating the next, and onStop dismisses it.
 */
package com.zenmelor.android.main.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.UserPref;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity
{
    private UserPref mUserPref          = UserPref.getInstance();
    private LoadingDialog mLoadingDialog= null;
    private Intent mErrorIntent         = null;
    private DecimalFormat mDecimalFormat= null;

    /**
     * Delegates to the UserPref singleton, so this check shares its state with the holders and
     * fragments that use the same instance.
     */
    public boolean isSingleClick()
    {
        return mUserPref.isSingleClick();
    }

    /**
     * 다이얼로그 표시
     *
     * @param title     타이틀
     * @param msg       메세지
     */
    public void showDialog(final String title, final String msg)
    {
        mErrorIntent = new Intent(BaseActivity.this, ErrorMessage.class);
        mErrorIntent.putExtra("title", title);
        mErrorIntent.putExtra("message", msg);
        startActivity(mErrorIntent);
    }

    /**
     *  로그인 확인
     * @return 로그인 여부
     */
    public boolean isLoggedIn()
    {
        String memberSeq = mUserPref.getMember_seq();
        // An empty member sequence counts as logged out, just like null.
        return memberSeq != null && !memberSeq.equals("");
    }

    /**
     * 디바이스 인증 확인
     * @return 디바이스 인증 여부
     */
    public boolean isVerified()
    {
        String is_verified = mUserPref.getIs_verified();
        // Only the exact string "1" counts as verified.
        return is_verified != null && is_verified.equals("1");
    }

    /**
     * 유저 시퀀스 확인
     * @return 유저 시퀀스
     */
    public String getMemberSeq()
    {
        return mUserPref.getMember_seq();
    }

    public void showToast(final String St_Msg)
    {
        BaseActivity.this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(BaseActivity.this, St_Msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void debugLog(String title, String message)
    {
        Log.e(title, message);
    }

    /**
     * Returns the time elapsed since compareCreatedDate in the largest unit that fits, or "" if
     * parsing fails. The input must match yyyy-MM-dd HH:mm:ss.
     */
    public String compareDate(String compareCreatedDate) {
        long calDate = 0;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            // Formatting and reparsing the current time drops its milliseconds, so both dates have
            // whole-second precision.
            Date nowDate = dateFormat.parse(dateFormat.format(new Date()));
            Date compareDate = dateFormat.parse(compareCreatedDate);

            // 현재날짜
            long nCurrentTime = nowDate.getTime();

            // 생성날짜
            long nDatetime = compareDate.getTime();

            // 날짜 차이
            calDate = (nCurrentTime - nDatetime) / 1000;

        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // 31104000 = 12개월
        if((calDate / 31104000) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 31104000f)) + getResources().getString(R.string.R2u_Trade_06_21);
        }

        // 2592000 = 1개월
        if((calDate / 2592000) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 2592000f)) + getResources().getString(R.string.R2u_Trade_06_20);
        }

        // 604800 = 1주
        if((calDate / 604800) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 604800f)) + getResources().getString(R.string.R2u_Trade_06_19);
        }

        // 86400 = 1일
        if((calDate / 86400) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 86400f)) + getResources().getString(R.string.R2u_Trade_06_18);
        }

        // 3600 = 1시간
        if((calDate / 3600) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 3600f)) + getResources().getString(R.string.R2u_Trade_06_17);
        }

        // 60 = 1분
        if((calDate / 60) >= 1) {
            return String.format("%.0f", Math.floor(calDate / 60f)) + getResources().getString(R.string.R2u_Trade_06_16);
        }

        // 1분 미만
        return String.format("%.0f", Math.floor((float) calDate)) + getResources().getString(R.string.R2u_Trade_06_15);

    }

    /**
     * Parses with yy-MM-dd HH:mm, so trailing text such as seconds is ignored. It then reformats
     * with the same pattern and swaps each '-' for '.'. If parsing fails, the input is returned
     * unchanged.
     */
    public String setDate(String Str_date)
    {
        String St_Date = Str_date;
        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm",Locale.getDefault());
            Date nowDate = dateFormat.parse(Str_date);

            St_Date = dateFormat.format(nowDate);
            St_Date = St_Date.replace("-",".");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return St_Date;
    }

    /**
     * The pattern groups digits in threes with no fraction digits, using the default locale's
     * separator. For example, "1234567" gives "1,234,567", and "1234.5" rounds half-even to
     * "1,234". Null or non-numeric input gives "0".
     */
    public String setDFData(String St_data)
    {
        String St_value = "0";

        try
        {
            mDecimalFormat = new DecimalFormat();
            mDecimalFormat.applyPattern("###,###,###,###");
            St_value = mDecimalFormat.format(Double.parseDouble(St_data));
        }
        catch (Exception E)
        {
            St_value = "0";
        }

        return St_value;
    }

    /**
     * Null, non-numeric or out-of-int-range input gives 0.
     */
    public int setIntData(String St_data)
    {
        int int_value = 0;

        try
        {
            int_value = Integer.parseInt(St_data);
        }
        catch (Exception E)
        {
            int_value = 0;
        }

        return int_value;
    }

    /**
     * Also maps the text "null", which org.json's getString returns for JSON null values, to "".
     */
    public String CheckNull(String data)
    {
        return (data == null || data.equals("null")) ? "" : data;
    }

    /**
     * Only a real null is replaced here; the text "null" is kept.
     */
    public String CheckNull(String data, String St_change)
    {
        return (data == null) ? St_change : data;
    }

    /**
     * Inside the posted runnable, stopLoading runs at once, because runOnUiThread executes
     * immediately on the UI thread, so the old dialog is dismissed before the new one is shown.
     */
    public void showLoading(final Context context)
    {
        BaseActivity.this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                stopLoading();
                mLoadingDialog = new LoadingDialog(context);
                mLoadingDialog.setContext(context);
                mLoadingDialog.show();
            }
        });
    }

    /**
     * Same as showLoading, except that Bo_check is passed to setBackAvailable.
     */
    public void showLoading(final Context context, final boolean Bo_check)
    {
        BaseActivity.this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                stopLoading();
                mLoadingDialog = new LoadingDialog(context);
                mLoadingDialog.setContext(context);
                mLoadingDialog.setBackAvailable(Bo_check);
                mLoadingDialog.show();
            }
        });
    }

    public void stopLoading()
    {
        BaseActivity.this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Setting the field to null afterwards lets a later showLoading or onStop see that
                // no dialog is open.
                if(mLoadingDialog != null)
                {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        });
    }

    @Override
    protected void onStop()
    {
        // onStop already runs on the UI thread, so the dialog is dismissed directly instead of
        // through a posted runnable.
        super.onStop();

        if(mLoadingDialog != null)
        {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
