/*
 * Full-screen pager over a list of image URLs passed as "Arr_mImgUrl", opening at the "position"
 * extra. Unusable entries are removed first and the start position is adjusted to match. The
 * pager, its page indicator and the back button are then wired to the filtered list.
 */
package com.zenmelor.android.utils.activity.image;

import com.zhpan.indicator.IndicatorView;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.listener.ClickDispatcher;
import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityImageViewrBinding;
import com.zenmelor.android.utils.activity.image.adapter.ImageViewerAdapter;

import java.util.ArrayList;

public class ImageViewer extends BaseActivity {
    public final static int DEFAULT_INDEX = 0x0000;

    public ActivityImageViewrBinding binding;
    public ArrayList<String> imageUrls = null;
    public int position = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityImageViewrBinding.inflate(getLayoutInflater());

        setContentView(this.binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            this.imageUrls = intent.getStringArrayListExtra("Arr_mImgUrl");
            // A missing extra becomes an empty list, so the filter loop and the page count still
            // work.
            if(this.imageUrls == null){
                this.imageUrls = new ArrayList<>();
            }

            this.position = intent.getIntExtra("position", 0);
        }
        ArrayList<String> newMArr_mImgUrl = new ArrayList<>();

        // Drops null, empty and placeholder URLs. "position" is shifted down by the entries removed
        // before it, so it indexes the filtered list.
        int index = 0;
        // Example: ["a", "", "b"] with position 2 drops index 1, which lies before 2, so position
        // becomes 1 and still points at "b". A dropped entry at the position itself is not
        // counted, leaving the position on the next kept image.
        int newPosition = this.position;
        for (String o : this.imageUrls) {
            if (o != null && !(o.equals("")) && !(o.equals("https://images.example"))) {
                newMArr_mImgUrl.add(o);
            } else if (index < this.position) {
                newPosition--;
            }
            index++;
        }

        this.imageUrls = newMArr_mImgUrl;
        this.position = newPosition;

        this.binding.VpImageViewr.setAdapter(new ImageViewerAdapter(this.imageUrls, R.layout.viewpager_item_image));
        // false jumps to the page without a scroll animation.
        this.binding.VpImageViewr.setCurrentItem(position, false);

        this.binding.indicator.setNormalColor(this.getColor(R.color.BgDetails));
        this.binding.indicator.setCheckedColor(this.getColor(R.color.White100));

        // indicator options and page count
        IndicatorView indicator = this.binding.indicator;
        indicator.setIndicatorStyle(4);
        indicator.setSlideMode(0);
        indicator.setSliderWidth(20.0F, 26.0F);
        indicator.setIndicatorGap(27.0F);
        // Uses the filtered size so the dots match the pages.
        indicator.setPageSize(this.imageUrls.size());
        this.binding.indicator.setupWithViewPager(this.binding.VpImageViewr);

        this.binding.ImgBtnBack.setOnClickListener(new ClickDispatcher(ImageViewer.this, DEFAULT_INDEX));
    }
}
