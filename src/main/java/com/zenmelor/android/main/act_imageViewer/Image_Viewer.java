/*
 * A full-screen image viewer. It reads a URL list under "Arr_mImgUrl" and a start index under
 * "position" from the launching intent. It passes the list to Adapter_imageViewr, links the page
 * indicator, moves to the start page, and closes when the back image is clicked.
 */
package com.zenmelor.android.main.act_imageViewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public class Image_Viewer extends BaseActivity {

    private ViewPager           Vp_mImageViewer = null;
    private Adapter_imageViewr  Ad_mImageViewer = null;
    private PageIndicatorView   Pi_mImgViewr    = null;
    private ImageView           Img_mBtn_back   = null;

    private ArrayList<String>   Arr_mImgUrl = null;
    private int                 I_mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewr);

        init();
    }
    private void init() {
        Vp_mImageViewer = findViewById(R.id.Vp_imageViewr);
        Img_mBtn_back   = findViewById(R.id.Img_btn_back);
        Pi_mImgViewr    = findViewById(R.id.Pi_imgViewer);

        Intent mIntent  = getIntent();
        if(mIntent != null) {
            // If the extra is missing, an empty list is used, so the adapter always receives a
            // non-null list.
            Arr_mImgUrl = mIntent.getStringArrayListExtra("Arr_mImgUrl");
            if(Arr_mImgUrl == null)
                Arr_mImgUrl = new ArrayList<>();

            I_mPosition = mIntent.getIntExtra("position", 0);
        }
        Ad_mImageViewer = new Adapter_imageViewr(this);
        Vp_mImageViewer.setAdapter(Ad_mImageViewer);

        // The order matters. The list is set before setIndicator so the indicator is sized to the
        // real page count, and setCurrentItem comes last so the start page already exists.
        Ad_mImageViewer.setArr_mImgUrl(Arr_mImgUrl);
        Ad_mImageViewer.setIndicator(Vp_mImageViewer, Pi_mImgViewr);

        Vp_mImageViewer.setCurrentItem(I_mPosition, true);
        Img_mBtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
