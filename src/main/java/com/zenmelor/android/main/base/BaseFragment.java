/*
 * Fragment counterpart of BaseActivity: member checks from UserPref, the ErrorMessage screen,
 * toasts, number formatting and one loading dialog. showToast and showLoading post through
 * getActivity(), so they need the fragment to be attached. getMemberSeq passes the stored value
 * through CheckNull, so callers get "" instead of null or the text "null".
 */
package com.zenmelor.android.main.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.UserPref;

import java.text.DecimalFormat;

public class BaseFragment extends Fragment
{
    private UserPref mUserPref          = UserPref.getInstance();
    private LoadingDialog mLoadingDialog= null;
    private Intent mErrorIntent         = null;
    private DecimalFormat mDecimalFormat= null;

    public boolean isSingleClick()
    {
        return mUserPref.isSingleClick();
    }

    /**
     * 유저 시퀀스 확인
     * @return 유저 시퀀스
     */
    public String getMemberSeq()
    {
        return CheckNull(mUserPref.getMember_seq());
    }

    public void showToast(final String St_Msg)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(getContext(), St_Msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 다이얼로그 표시
     *
     * @param title     타이틀
     * @param msg       메세지
     */
    public void showDialog(final String title, final String msg)
    {
        mErrorIntent = new Intent(getContext(), ErrorMessage.class);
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
        return memberSeq != null && !memberSeq.equals("");
    }

    /**
     * Maps both null and the text "null" to "".
     */
    public String CheckNull(String data)
    {
        return (data == null || data.equals("null")) ? "" : data;
    }

    public void debugLog(String title, String message)
    {
        Log.e(title, message);
    }

    /**
     * Same grouping as the activity version: "1234567" gives "1,234,567", and unparsable input
     * gives "0".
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

    public void showLoading(final Context context)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // stopLoading runs inside the posted runnable on the UI thread, so any earlier
                // dialog is dismissed before the new one is created.
                stopLoading();
                mLoadingDialog = new LoadingDialog(context);
                mLoadingDialog.setContext(context);
                mLoadingDialog.show();
            }
        });
    }

    /**
     * Runs on the calling thread rather than being posted like showLoading, and does nothing when
     * no dialog is open.
     */
    public void stopLoading()
    {
        if(mLoadingDialog != null)
        {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
