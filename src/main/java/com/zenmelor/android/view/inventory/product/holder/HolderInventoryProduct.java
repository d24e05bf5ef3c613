/*
 * Binds one owned product row in the inventory list and controls its expandable list of detail
 * entries. The parent AdapterInventoryProduct stores the expanded state by position. A recycled
 * holder reads that state in setPdData and changes it on a row tap, and a nested vertical
 * RecyclerView shows the details while the row is expanded. Tapping the image opens the product
 * detail screen. showDeliveryPage and showPdCodePage launch other screens through the fragment's
 * resultLauncher.
 */
package com.zenmelor.android.view.inventory.product.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryProductBinding;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.adapter.AdapterInventoryProduct;
import com.zenmelor.android.view.inventory.product.adapter.AdapterInventoryProductMore;
import com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderInventoryProduct extends RecyclerView.ViewHolder {
    private final CustomInventoryProductBinding binding;
    private AdapterInventoryProductMore Ad_mInventory_product_more = null;
    private final AdapterInventoryProduct Ad_mInventory_product;
    private List<MyProduct> myProductList = null;
    private MyProduct myProductData = null;
    private final Context mContext;
    private final InventoryPdFragment pdFragment;
    /**
     * Sent as the requestCode extra when the delivery screen is launched. FRIEND_PRESENT_CODE does
     * the same for the present code screen.
     */
    private final int INVENTORY_DELIVERY_CODE = 47;

    private final int FRIEND_PRESENT_CODE = 56;
    private int I_mPosition = 0;
    private final RequestManager glide;
    private final AppHelper appHelper;

    public HolderInventoryProduct(CustomInventoryProductBinding binding, Context mContext, InventoryPdFragment pdFragment, AdapterInventoryProduct adapter, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.pdFragment = pdFragment;
        this.binding = binding;
        this.Ad_mInventory_product = adapter;
        this.glide = glide;
        // The context must be a BaseActivity, or this cast throws a ClassCastException. The holder
        // uses that activity's dm helper.
        this.appHelper = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {
        binding.ImgProduct.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);

        myProductList = new ArrayList<>();

        // The nested adapter gets a reference to this holder, so its rows can call this holder's
        // public methods.
        Ad_mInventory_product_more = new AdapterInventoryProductMore(pdFragment, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        binding.RvProductMore.setLayoutManager(layoutManager);
        binding.RvProductMore.setAdapter(Ad_mInventory_product_more);

    }

    /**
     * Must run before any click or show method, because those read myProductData and
     * myProductList, which are set here. position indexes the given list and is also the key for
     * the expanded state in the parent adapter. A position outside the list throws.
     */
    public void setPdData(List<MyProduct> myProductList, int position) {
        this.myProductList.clear();
        this.myProductList.addAll(myProductList);
        this.I_mPosition = position;

        Ad_mInventory_product_more.setI_mItemPosition(position);

        myProductData = myProductList.get(position);
        String thumb = myProductData.getThumbnail();
        // An empty thumbnail cancels any pending Glide request and clears the image, so a recycled
        // row does not keep the previous product's picture. A null thumbnail would throw here.
        if (!thumb.equals("")) {
            // The path is appended to the CDN host, the image is decoded at 200 by 200 pixels, and
            // both the source and resized forms are cached on disk.
            glide.load("https://cdn.store.example" + thumb)
                    .override(200, 200)//원하는 Resolution
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtNameBox.setText(myProductData.getName());
        SdkInfoReporter.setTextResource(mContext, R.string.delivery_ask_pd_data1, new StringBuilder().append(mContext.getString(R.string.text_market_product_price)).append(appHelper.formatNumber(myProductData.getPrice())), binding.TxtPriceBox);
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.VISIBLE);

        SdkInfoReporter.setTextResource(mContext, R.string.inven_list_itemcnt, new StringBuilder().append(mContext.getString(R.string.text_market_product_count)).append(myProductData.getProductCnt()), binding.TxtDatacnt);

        // The trade limit notice is shown only when the refresh-on-trade value is 0.
        if (myProductData.getIsRefreshOnTrade() == 0) {
            binding.TxtTradeLimit.setVisibility(View.VISIBLE);
        } else {
            binding.TxtTradeLimit.setVisibility(View.GONE);
        }

        // Reads the stored expanded state without changing it, so a rebound row stays open or
        // closed as before.
        moreControl(Ad_mInventory_product.getMore(I_mPosition), myProductList.get(position).getDetailList());
    }

    /**
     * An expanded row shows the up toggle icon and passes detailList to the nested adapter. A
     * collapsed row shows the down icon and clears the nested adapter.
     */
    private void moreControl(boolean visible, List<MyProductDetail> detailList) {
        if (visible) {
            binding.ImgMore.setImageResource(R.drawable.ic_toggle_top);
            Ad_mInventory_product_more.setDetailData(detailList);
        } else {
            binding.ImgMore.setImageResource(R.drawable.ic_toggle_bottom);
            Ad_mInventory_product_more.clearMoreData();
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.ImgProduct) {

                Intent pd_intent = new Intent(mContext, ProductDetailActivity2.class);
                pd_intent.putExtra("seq", myProductData.getProductSeq());
                mContext.startActivity(pd_intent);

            } else {
                //상세보기 컨트롤
                if (view == binding.getRoot()) {
                    // The boolean that setMore returns for this row decides whether the details
                    // are shown or cleared.
                    moreControl(Ad_mInventory_product.setMore(I_mPosition), myProductList.get(I_mPosition).getDetailList());
                }
            }
        }
    };

    /**
     * pd_seq is sent as seq and productSeq as pdSeq. The price argument is sent as delivery_fee,
     * while the price extra holds the product's own price.
     */
    public void showDeliveryPage(int pd_seq, int price, int category, int shipping_location, int productSeq) {
        Intent pd_intent = new Intent(mContext, DeliveryActivity.class);
        pd_intent.putExtra("seq", pd_seq);
        pd_intent.putExtra("pdSeq", productSeq);
        pd_intent.putExtra("img_url", myProductData.getThumbnail());
        pd_intent.putExtra("name", myProductData.getName());
        pd_intent.putExtra("price", myProductData.getPrice());
        pd_intent.putExtra("gauge", myProductData.getDeliveryGauge());
        pd_intent.putExtra("delivery_fee", price);
        pd_intent.putExtra("category", category);
        pd_intent.putExtra("shipping_location", shipping_location);
        pd_intent.putExtra("requestCode", INVENTORY_DELIVERY_CODE);
        pdFragment.resultLauncher.launch(pd_intent);
    }

    /**
     * position indexes the current product's detail list and picks the pdData entry; it is also
     * sent as morePosition. pd_seq is sent under the position key. The detail entry must be
     * Serializable, or the cast throws.
     */
    public void showPdCodePage(int pd_seq, int position) {
        Intent intent = new Intent(mContext, PresentCodeActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("pdData", (Serializable) myProductData.getDetailList().get(position));
        intent.putExtra("page_type", 0);
        intent.putExtra("position", pd_seq);
        intent.putExtra("morePosition", position);
        intent.putExtra("requestCode", FRIEND_PRESENT_CODE);
        pdFragment.resultLauncher.launch(intent);
    }
}
