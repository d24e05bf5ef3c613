/*
 * Supplies the pages of the product header's image ViewPager2 from its own URL list, which
 * PdDetailHeader fills through setImgData and setIndicator; each page holder gets this shared list
 * and its position.
 */
package com.zenmelor.android.view.product.detail.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.databinding.ImageDetailSliderBinding;
import app.ui2.BaseActivity;

import java.util.ArrayList;

/**
 *  상품 상세 정보 이미지 뷰 페이저 어댑터
 */
public class PdDetailPagerAdapter extends RecyclerView.Adapter<PdDetailPagerHolder> {

    private final BaseActivity mainHolder;
    private final RequestManager glide;
    /**
     * Created once and only cleared and refilled, so holders given this same list see new data.
     */
    private final ArrayList<String> urls;

    public PdDetailPagerAdapter(BaseActivity mainHolder, RequestManager glide) {
        this.mainHolder = mainHolder;
        this.glide = glide;
        this.urls = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    /**
     * pagerAdapter 이미지 관리 함수
     * @param img 이미지 url  list
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setImgData(ArrayList<String> img) {
        // Copies the caller's entries, so later changes to the caller's list do not reach the
        // pager.
        this.urls.clear();
        this.urls.addAll(img);
        notifyDataSetChanged();
    }

    /**
     *  상품 상세 정보 이미지 인디케이터 관리
     * @param pager view pager
     */
    public void setIndicator(ViewPager2 pager) {
        Integer.toString(urls.size());
        if (urls.size() > 0) {
            Integer.toString(1);
        } else {
            Integer.toString(0);
        }
        // Attaches this adapter to the given pager, which PdDetailHeader also does in init.
        pager.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull PdDetailPagerHolder holder, int position) {
        // The holder looks up the URL for this position in the list it got when it was created.
        holder.setImage(position);
    }

    @NonNull
    @Override
    public PdDetailPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageDetailSliderBinding binding = ImageDetailSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PdDetailPagerHolder(binding, parent.getContext(),urls, glide);
    }
}
