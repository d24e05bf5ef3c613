/*
 * Shows a list of image URLs as pages in a ViewPager. Each page inflates one image layout, and
 * Glide loads that page's URL into its ImageView with full disk caching. The caller fills the list
 * with setArr_mImgUrl and then calls setIndicator. setIndicator sizes the PageIndicatorView from
 * the current count, keeps the indicator's selection in step with page changes, and installs this
 * adapter on the pager.
 */
package com.zenmelor.android.main.act_imageViewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public class Adapter_imageViewr extends PagerAdapter {

    private Context             mContext    = null;
    /**
     * The adapter keeps its own list here; setArr_mImgUrl replaces the contents instead of keeping
     * the caller's list.
     */
    private ArrayList<String>   Arr_mImgUrl = null;
    public Adapter_imageViewr(Context context) {
        mContext = context;
        Arr_mImgUrl = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return Arr_mImgUrl.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }
    /**
     * Returning POSITION_NONE makes notifyDataSetChanged drop and re-create every live page, so a
     * new URL list is shown even when the page count stays the same.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater mLayoutInflater  =  (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View           mView            =  mLayoutInflater.inflate(R.layout.image_image_viewer, container, false);

        ImageView      img_mViewer      = mView.findViewById(R.id.Img_viewer);

        Glide.with(mContext)
                .load(Arr_mImgUrl.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_mViewer);
        // The view must be added to the container here, because destroyItem removes this same view
        // and isViewFromObject matches pages by identity.
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ViewPager vp_mKeyWrVp = (ViewPager) container;
        View mView = (View) object;
        vp_mKeyWrVp.removeView(mView);
    }

    /**
     * The list is cleared and then copied, so a null argument fails in addAll, and an empty list
     * gives zero pages.
     */
    public void setArr_mImgUrl(ArrayList<String> arr_imgUrl) {
        Arr_mImgUrl.clear();
        Arr_mImgUrl.addAll(arr_imgUrl);

        notifyDataSetChanged();
    }
    public void setIndicator(ViewPager vp_mViewer, final PageIndicatorView pi_mImViewr) {

        // The indicator count is read only once here, so the URL list must be set before this
        // call; a later setArr_mImgUrl does not resize the indicator.
        pi_mImViewr.setCount(getCount());
        vp_mViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                pi_mImViewr.clearSelection();
                pi_mImViewr.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vp_mViewer.setAdapter(this);
    }

}
