/*
 * Pager adapter for the product image slider, with one page per bitmap. Tapping a page opens
 * Image_Viewer with the full URL list and the tapped position. setImgData fills the bitmaps and
 * URLs, and setIndicator registers a page listener that keeps the page counter and indicator in
 * Holder_detail_main in step, then attaches this adapter. setIndicator reads the bitmap count once
 * for the total. If it runs before setImgData, the total shows 0.
 */
package com.zenmelor.android.main.act_detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.holder.Holder_detail_main;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_detail_pager extends PagerAdapter {

    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;

    private Holder_detail_main Hd_mDetail = null;

    /**
     * One Intent is reused for every tap; its extras are overwritten each time before starting the
     * viewer.
     */
    private Intent mImgViewerIntent = null;

    private View mView = null;

    /**
     * Parallel to Arr_mImgUrl. The viewer gets the page position and the URL list, so the bitmap
     * at index i matches the URL at index i.
     */
    private Vector<Bitmap> Vt_mBitmap = null;

    private ArrayList<String> Arr_mImgUrl = null;

    public Adapter_detail_pager(Context mContext, final Holder_detail_main Hd_detail){
        init(mContext);
        this.Hd_mDetail = Hd_detail;
    }

    private void init(Context mContext) {
        this.mContext = mContext;

        Vt_mBitmap = new Vector<>();

        Arr_mImgUrl = new ArrayList<>();

        mImgViewerIntent = new Intent(this.mContext, Image_Viewer.class);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.image_detail_slider, container, false);

        ImageView bannerImg = view.findViewById(R.id.detail_bannerImg);

        // getCount equals the bitmap count, so position is already in range and the modulo leaves
        // it unchanged. For example, with 3 bitmaps, position 2 maps to 2.
        bannerImg.setImageBitmap(Vt_mBitmap.get(getRealPosition(position)));

        bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mUserPref.isSingleClick()) return;

                mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl",Arr_mImgUrl);
                // The raw pager position is sent; as shown above, it equals the real position
                // here.
                mImgViewerIntent.putExtra("position", position);
                mContext.startActivity(mImgViewerIntent);
            }
        });

        // The page must be added to the container. The returned view is the key that
        // isViewFromObject later compares.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return Vt_mBitmap.size();
    }

    public int getRealPosition(int position) {
        // Needs at least one bitmap: with a real count of 0, the integer modulo throws
        // ArithmeticException.
        return position % getRealCount();   // 리얼 카운트로 나눈 나머지 값이 실제 포지션
    }

    // 배너 포지션 계산을 위한 매서드
    public int getRealCount() {
        return Vt_mBitmap.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager discard and rebuild every page on notifyDataSetChanged, so
        // replaced bitmaps appear.
        return POSITION_NONE;
    }

    // 인디케이터 초기화 및 페이지 변경 리스너 등록
    public void setIndicator(ViewPager viewPager){

        // The indicator colour always starts on 1. The current page starts at 1 when images exist
        // and 0 otherwise, so 4 images show 1 of 4 at first.
        Hd_mDetail.setCv_color(1);
        Hd_mDetail.setTotalPageNum(Vt_mBitmap.size());

        if (getRealCount() > 0) {
            Hd_mDetail.setNowPageNum(1);
        } else {
            Hd_mDetail.setNowPageNum(0);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Converts the 0-based page to a 1-based number. Selecting page 2 sets the colour
                // and the counter to 3.
                int indicator_position = getRealPosition(position)+1;
                Hd_mDetail.setCv_color(indicator_position);
                Hd_mDetail.setNowPageNum(indicator_position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered before the adapter is attached, so the first page change is
        // already tracked.
        viewPager.setAdapter(this);
    }

    public void setImgData(Vector<Bitmap> Vt_bitmap, ArrayList<String> Arr_ImgUrl) {
        // Both lists are replaced by copies, so the caller's lists can change afterwards without
        // affecting the pages until the next call.
        Vt_mBitmap.clear();
        Vt_mBitmap.addAll(Vt_bitmap);

        Arr_mImgUrl.clear();
        Arr_mImgUrl.addAll(Arr_ImgUrl);

        this.notifyDataSetChanged();
    }
}
