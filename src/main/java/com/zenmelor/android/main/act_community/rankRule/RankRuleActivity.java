/*
 * Shows a static screen that explains the ranking rules. It has a toolbar title taken from string
 * resources, a back control that finishes the activity, and a guide image loaded with Glide.
 * onCreate calls setContentView before init, so the views exist when init looks them up.
 */
package com.zenmelor.android.main.act_community.rankRule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;

import java.util.Locale;

public class RankRuleActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout Li_mBtn_back;
    private TextView Txt_mTitle;

    private ImageView Img_mRank_rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields are reset to null before the layout is set. init fills them, so it must run
        // after setContentView, or findViewById would return null.
        Li_mBtn_back = null;
        Txt_mTitle = null;
        Img_mRank_rule = null;

        setContentView(R.layout.activity_community_rankrule);

        init();
    }

    private void init(){
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Img_mRank_rule = (ImageView) findViewById(R.id.Img_rank_rule);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Community_02_06));
        Li_mBtn_back.setOnClickListener(this);

        // Compares the default locale's language code with ko to pick the branch that loads the
        // guide image.
        boolean b_isKorean = Locale.getDefault().getLanguage().equals("ko");

        if(b_isKorean){
            Glide.with(this).load(R.drawable.ic_rule_guide).into(Img_mRank_rule);
        } else {
            Glide.with(this).load(R.drawable.ic_rule_guide).into(Img_mRank_rule);
        }
    }

    @Override
    public void onClick(View v) {
        // isSingleClick comes from BaseActivity, and the back control closes the screen only when
        // it returns true.
        if (isSingleClick()) {

            if(v == Li_mBtn_back){
                finish();
            }
        }
    }
}
