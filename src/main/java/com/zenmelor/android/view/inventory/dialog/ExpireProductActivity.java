/*
 * Dialog-styled activity that lists the expired detail entries of a MyProduct, which arrives as
 * the serializable "myproduct" extra. onCreate inflates the layout and strips the title and dim,
 * init reads the product, builds the list from expired details and wires the clicks, and setUi
 * fills the header from the same product. Tapping Apply returns RESULT_OK with the expired count,
 * the summed points and seqs of the expired details, the refund flag and the name. Tapping the
 * root view closes it with no result set.
 */
package com.zenmelor.android.view.inventory.dialog;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.DialogExpireProductBinding;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.adapter.AdapterExpireProduct;

import java.util.ArrayList;
import java.util.stream.Collectors;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.TouchDismissActivity;

/**
 * 만료 제품 다이얼로그
 */

public class ExpireProductActivity extends TouchDismissActivity {

    private DialogExpireProductBinding binding;
    private AdapterExpireProduct adapter;
    /**
     * Set once in init and read by setUi and the Apply handler, so both run only after init.
     */
    private MyProduct myProduct;
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            if (v.getId() == R.id.TxtApply) {
                // Collects the myProductSeq of each expired detail to return as "myProductSeqs".
                ArrayList<Integer> myProductSeqs = new ArrayList<>();
                Intent intent = new Intent(ExpireProductActivity.this, InventoryPdFragment.class);
                // Passes the caller's requestCode back, defaulting to 0.
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                // "cnt" is the model's own expired count, while "clover" and the seq list come
                // from scanning details. Details marked 1, 0, 1 with points 10, 5 and 20 give
                // clover 30 and two seqs.
                intent.putExtra("cnt", myProduct.getExpiredCnt());
                int clover = 0;
                for (MyProductDetail detail : myProduct.getDetailList()) {
                    if (detail.getIsExpired() == 1) {
                        clover += detail.getPointPaybackCurrent();
                        myProductSeqs.add(detail.getMyProductSeq());
                    }
                }
                intent.putExtra("clover", clover);
                intent.putExtra("myProductSeqs", myProductSeqs);
                intent.putExtra("refundLock", myProduct.getIsRefund());
                intent.putExtra("productName", myProduct.getName());
                setResult(RESULT_OK, intent);
                // Closes the dialog right after setting the result, with no exit animation.
                onBackPressed();
            } else if (v.getId() != R.id.TxtClose) {
                if (v == binding.getRoot())
                    onBackPressed();
            }
        }
    };

    @SuppressLint("SetTextI18n")
    private void init() {
        if (getIntent() != null) {
            myProduct = (MyProduct) getIntent().getSerializableExtra("myproduct");
        }

        // The adapter receives only details whose isExpired flag is 1.
        this.adapter = new AdapterExpireProduct(
                myProduct.getDetailList()
                        .stream()
                        .filter(ExpireProductActivity::isExpired).collect(Collectors.toList()),
                Glide.with(this));

        binding.RvProduct.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.RvProduct.addItemDecoration(new EdgeSpacingDecoration2(this, 19, 0, 0, 0));
        binding.RvProduct.setAdapter(adapter);

        // TxtClose is never given this listener, so its branch in onViewClick is never reached.
        View[] views = new View[]{binding.TxtApply, binding.getRoot(), binding.layBottom};

        for (View view : views) view.setOnClickListener(onClick);

        setUi();
    }

    private static boolean isExpired(MyProductDetail detail) {
        return detail.getIsExpired() == 1;
    }

    @Override
    public void onBackPressed() {
        // Zero animations in overridePendingTransition make the dialog vanish at once.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExpireProductBinding.inflate(getLayoutInflater());
        // Window features must be requested before setContentView. Clearing FLAG_DIM_BEHIND leaves
        // the screen behind undimmed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());

        init();
    }

    public void setUi() {
        // Box type 1 hides the event image; every other type shows it.
        if (myProduct.getBoxType() == 1) {
            binding.imgEvent.setVisibility(View.GONE);
        } else {
            binding.imgEvent.setVisibility(View.VISIBLE);
        }

        if (!myProduct.getThumbnail().equals("")) {
            // Same CDN pattern as the product rows but sized 200 by 200, and an empty path clears
            // the image.
            Glide.with(this).load("https://cdn.example" + myProduct.getThumbnail()).override(200, 200).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ImgProduct);
        } else binding.ImgProduct.setImageBitmap(null);

        binding.TxtPdname.setText(myProduct.getName());
        binding.TxtPriceBox.setText(getString(R.string.price) + dm.formatNumber(myProduct.getPrice()) + getString(R.string.won));
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.VISIBLE);
        binding.TxtDatacnt.setText(getString(R.string.name_product) + myProduct.getProductCnt() + getString(R.string.name_product2));

        // The trade-limit notice is shown only when isRefreshOnTrade is 0.
        if (myProduct.getIsRefreshOnTrade() == 0) {
            binding.TxtTradeLimit.setVisibility(View.VISIBLE);
        } else {
            binding.TxtTradeLimit.setVisibility(View.GONE);
        }

        // Items flagged forever hide the date range; others show creation and expiry dates joined
        // by " - ".
        if (myProduct.getIsForever() == 1) {
            binding.TxtDateBox.setVisibility(View.GONE);
        } else {
            binding.TxtDateBox.setVisibility(View.VISIBLE);
            binding.TxtDateBox.setText(dm.formatDateDot(myProduct.getCreatedAt()) + " - " + dm.formatDateDot(myProduct.getExpiredAt()));
        }

        // The expired-count line is set only when the box holds more than one product; otherwise
        // its layout visibility is left as it is.
        if (myProduct.getProductCnt() > 1) {
            if (myProduct.getExpiredCnt() > 0) {
                binding.txtExpireCnt.setVisibility(View.VISIBLE);
                binding.txtExpireCnt.setText(String.format(this.getString(R.string.noti_expire2), myProduct.getExpiredCnt()));
            } else binding.txtExpireCnt.setVisibility(View.GONE);
        }

        binding.txtRemain.setText(String.format(this.getString(R.string.remain_date2), myProduct.getRemainDate()));
        // The Apply label includes the expired count that the result also returns as "cnt".
        binding.TxtApply.setText(String.format(this.getString(R.string.apply1), myProduct.getExpiredCnt()));

    }
}
