/*
 * Shows a guide image in a popup-style activity, launched by the add-product screen's manual
 * button, with no title bar and no dimming behind it. Tapping the surrounding background, the
 * close text or the back button finishes it with no transition animation, and taps on the card
 * itself are ignored.
 */
package com.zenmelor.android.main.act_inventory.product.addProduct;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;

import java.util.Locale;

public class Dialog_AddProduct extends Activity implements View.OnClickListener {

    private ConstraintLayout Cl_mBack = null;
    private CardView Cv_mAddPd_popup = null;
    private TextView Txt_mClose = null;
    private ImageView Img_mAddpd_pop = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_addproduct);
        init();
    }

    private void init() {
        Cl_mBack = findViewById(R.id.Cl_back);
        Cv_mAddPd_popup = findViewById(R.id.Cv_addPd_popup);
        Txt_mClose = findViewById(R.id.Txt_close);
        Img_mAddpd_pop = findViewById(R.id.Img_addPd_popup);

        Cl_mBack.setOnClickListener(this);
        // Giving the card a listener makes it consume its own taps, so touches inside the popup do
        // not reach Cl_mBack and close it.
        Cv_mAddPd_popup.setOnClickListener(this);
        Txt_mClose.setOnClickListener(this);

        // 언어별 work guide img 설정
        String st_mLang = Locale.getDefault().getLanguage();
        Integer int_mId = null;
        if (st_mLang.equals("ko")) {
            int_mId = R.drawable.img_addpd_pop;
            Glide.with(this).load(int_mId).into(Img_mAddpd_pop);
        } else {
            int_mId = R.drawable.img_addpd_pop;
            Glide.with(this).load(int_mId).into(Img_mAddpd_pop);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == Cv_mAddPd_popup) {
            // 내부 작동 금지
            return;
        }
        if (v == Cl_mBack || v == Txt_mClose) {
            finish();
            // Passing 0 for both animations closes the popup at once, with no exit transition.
            overridePendingTransition(0,0);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0,0);
    }
}
