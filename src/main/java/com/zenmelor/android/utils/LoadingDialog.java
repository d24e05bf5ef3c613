/*
 * Dialog that plays a looping loading animation, cannot be closed by a touch outside it, and can
 * have its back key turned off through setBackAvailable.
 */
package com.zenmelor.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.zenmelor.android.R;

public class LoadingDialog extends Dialog {
    private Context mContext = null;
    private boolean Bo_mBackAvaliable = true;
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingBackTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        final ImageView Img_loading = findViewById(R.id.Img_loading);
        // The layout's image must hold an AnimationDrawable or this cast fails; setOneShot(false)
        // makes the animation repeat until the dialog closes.
        final AnimationDrawable anim = (AnimationDrawable) Img_loading.getDrawable();
        anim.setOneShot(false);
        anim.start();
    }
    // 뒤로가기가 허용되지 않은 경우 로딩 중에는 뒤로가기 키를 무시
    @Override
    public void onBackPressed(){
        if (Bo_mBackAvaliable) {
            super.onBackPressed();
        }
    }

    public void setContext(Context context){
        mContext = context;
    }
    /**
     * Pass false while the work must not be interrupted; onBackPressed then ignores the back key.
     */
    public void setBackAvailable(boolean _BackAvailable){
        Bo_mBackAvaliable = _BackAvailable;
    }
}
