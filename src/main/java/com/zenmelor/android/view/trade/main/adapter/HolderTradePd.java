/*
 * Draws one trade product row: image, name, formatted price and a heart for like state. Tapping
 * the row records the row's position and product seq on the owning TradeFragment and sets its
 * refresh flag. It then starts the product user screen through the fragment's launcher, so the
 * result comes back to that fragment. Tapping the heart passes the product's seq, grade, brand,
 * category and price, plus the bound position, to the like listener. The adapter answers with
 * setLike to flip the heart. setVt_mTrade_Pd_item must run before any click, because both click
 * handlers read the item it stores. The static accessors expose the holder's private state to
 * outside code.
 */
package com.zenmelor.android.view.trade.main.adapter;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeMainProductData;
import com.zenmelor.android.databinding.CustomTradePdListBinding;
import com.zenmelor.android.view.product.detail.ProductLikeListener;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderTradePd extends RecyclerView.ViewHolder {

    /**
     * Set on each bind. The row click reads it at click time, so it follows whatever item the view
     * was last bound to.
     */
    private int mPosition;
    private TradeMainProductData mTradePd = null;
    private final CustomTradePdListBinding binding;
    private final Context mContext;
    private final RequestManager glide;
    private final AppHelper displayHelper;

    private final ProductLikeListener event;
    private TradeFragment fragment;


    public HolderTradePd(CustomTradePdListBinding binding, Context context, RequestManager glide,
                         ProductLikeListener event, TradeFragment fragment) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        // The context must be a BaseActivity, because its dm helper is taken here for blur and
        // formatting.
        displayHelper = ((BaseActivity) mContext).dm;
        this.event = event;
        this.fragment = fragment;

        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's fields are set before the launch, so they already hold this row's
                // position and seq when the result returns.
                fragment.setRecommendInsertIndex(mPosition);
                fragment.getTradeProductSeq = mTradePd.getSeq();
                fragment.needRefreshAfterResume = true;
                Intent intent = new Intent(mContext, TradePdUserActivity.class);
                intent.putExtra("product_seq", mTradePd.getSeq());
                intent.putExtra("price", mTradePd.getPrice());
                // Launching through the fragment's registered launcher sends the result back to
                // TradeFragment, rather than starting a plain activity.
                fragment.pdUserLauncher.launch(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setVt_mTrade_Pd_item(TradeMainProductData mTradePd, int position) {
        this.mTradePd = mTradePd;
        mPosition = position;

        // An empty thumbnail cancels any pending load and blanks the image. This keeps a recycled
        // view from showing the previous product's picture.
        if (!mTradePd.getThumbnail().equals("")) {
            // The thumbnail is a path appended to the image host. The image is resized to 350 by
            // 350 and cached both as source and as transformed image.
            glide.load("https://images.shop.example" + this.mTradePd.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(350, 350).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtNameBox.setText(this.mTradePd.getName());
        // The number is formatted by AppHelper and followed by the price suffix string, so for
        // example 12000 shows as the formatted number then the suffix.
        binding.TxtPriceBox.setText(AppHelper.formatNumber(this.mTradePd.getPrice()) + mContext.getString(R.string.string_format_price));
        binding.TxtPriceBox.setVisibility(View.VISIBLE);

        // Only the value 1 means liked. Any other value shows the empty heart.
        if(mTradePd.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_heart_on));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_heart_off));
        }

        // A blur radius of 4 is applied to the background view on every bind.
        displayHelper.blurView(binding.blurBackground, 4f);

        // A new listener is attached on each bind so that it captures this bind's item and
        // position.
        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                event.pdLike(mTradePd.getSeq(), position, mTradePd.getProductGrade(), mTradePd.getBrandSeq(), mTradePd.getCategorySeq(), mTradePd.getCategoryName(), mTradePd.getPrice());
            }
        });
    }


    /**
     * Static accessors that return the given holder's private fields.
     */
    public static Context getContext(HolderTradePd holder) {
        return holder.mContext;
    }

    public static ProductLikeListener getEvent(HolderTradePd holder) {
        return holder.event;
    }

    public static int getPosition(HolderTradePd holder) {
        return holder.mPosition;
    }

    public static TradeMainProductData getTradePd(HolderTradePd holder) {
        return holder.mTradePd;
    }

    public static TradeFragment getFragment(HolderTradePd holder) {
        return holder.fragment;
    }

}
