/*
 * Binds one inventory product row and expands or collapses the nested list of that product's
 * detail entries. setPdData copies the product and detail vectors and reads the row at the given
 * position. It fills the image, name, price, data count and trade-limit label from that row. It
 * also restores the row's expanded state from the outer adapter. A tap on the row asks the same
 * adapter for the new state and fills or empties the nested adapter to match. The show*Page
 * methods read the row and strings stored by setPdData, so setPdData must run first;
 * Holder_Inventory_Product_More_Item calls showPdCodePage and showDeliveryPage on this holder.
 */
package com.zenmelor.android.main.act_inventory.product.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.main.act_inventory.product.adapter.Adapter_Inventory_Product;
import com.zenmelor.android.main.act_inventory.product.adapter.Adapter_Inventory_Product_More;
import com.zenmelor.android.main.act_inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.main.act_inventory.product.marketRegister.MarketRegisterActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Inventory_Product extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Taps are acted on only when isSingleClick() on this shared preference object returns true.
     */
    private UserPref mUserPref = UserPref.getInstance();

    // Value
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Handler Hd_mInventory = null;
    private Adapter_Inventory_Product Ad_mInventory_product = null;
    /**
     * Created once per holder in init and kept across rebinds; it is given this holder and the
     * fragment's handler so its rows can call back here.
     */
    private Adapter_Inventory_Product_More Ad_mInventory_product_more = null;

    /**
     * These intents are built once and reused. Each launch overwrites the extras it sets, and keys
     * it does not set keep their earlier values.
     */
    private Intent mDetailIntent = null;
    private Intent mPresentCodeIntent = null;
    private Intent mMarKetRegisterIntent = null;
    private Intent mDeliveryIntent = null;

    // Adapter_Inventory_Product Value
    private View mItemView = null;                 // 리스트의 하나의 아이템 뷰
    private ImageView Img_mProduct = null;         // 제품 이미지
    private ImageView Img_mMore = null;            // 더보기 아이콘
    private TextView Txt_mName = null;             // 제품 이름
    private TextView Txt_mPrice = null;            // 제품 가격
    private TextView Txt_mDataCnt = null;          // 제품 데이터량
    private TextView Txt_border = null;            // 구분선
    private TextView Txt_mTradeLimit = null;
    private RecyclerView Rv_mProduct_more = null;

    /**
     * Cleared and refilled on every bind; St_mProduct is the element of Vt_mProduct at
     * I_mPosition.
     */
    private Vector<String[]> Vt_mProduct = null;       // 제품 정보
    private Vector<Vector<String[]>>  Vt_mProduct_detail = null;        // 제품 세부 정보
    private String[] St_mProduct = null;           // 선택된 제품 정보
    /**
     * Both are built in setPdData and sent again as the "price" extra and the "datacnt" extra when
     * another page is opened.
     */
    private String St_mPrice = "";
    private String St_mDataCnt = "";

    /**
     * Request codes that let the fragment's result handling tell apart the activities started from
     * this holder.
     */
    private final int INVENTORY_MARKET_CODE = 43;
    private final int INVENTORY_DELIVERY_CODE = 47;
    private final int FRIEND_PRESENT_CODE = 56;
    private int I_mPosition = 0;                   // 선택된 제품의 Index값


    /**
     * writeHandler is not used here directly; init passes it on to the nested adapter.
     */
    public Holder_Inventory_Product(View item, Context context, Fragment_Inventory frInventory, Adapter_Inventory_Product Ad_Inventory_product, Handler writeHandler) {
        super(item);

        mContext = context;
        Fr_mInventory = frInventory;
        Ad_mInventory_product = Ad_Inventory_product;
        Hd_mInventory = writeHandler;
        mItemView = item;

        init();
    }


    private void init() {
        Img_mProduct = mItemView.findViewById(R.id.Img_product);
        Img_mMore = mItemView.findViewById(R.id.Img_more);
        Txt_mName = mItemView.findViewById(R.id.Txt_name_box);
        Txt_mPrice = mItemView.findViewById(R.id.Txt_price_box);
        Txt_mDataCnt = mItemView.findViewById(R.id.Txt_datacnt);
        Txt_border = mItemView.findViewById(R.id.border_txt1);
        Txt_mTradeLimit = mItemView.findViewById(R.id.Txt_tradeLimit);
        Rv_mProduct_more = mItemView.findViewById(R.id.Rv_product_more);

        // A tap on the image opens the detail page, and a tap anywhere else on the row toggles the
        // nested list.
        Img_mProduct.setOnClickListener(this);
        mItemView.setOnClickListener(this);

        Vt_mProduct = new Vector<String[]>();
        Vt_mProduct_detail = new Vector<Vector<String[]>>();

        mDetailIntent = new Intent(mContext, DetailActivity.class);
        mPresentCodeIntent = new Intent(mContext, PresentCodeActivity.class);
        mMarKetRegisterIntent = new Intent(mContext, MarketRegisterActivity.class);
        mDeliveryIntent = new Intent(mContext, DeliveryActivity.class);

        Ad_mInventory_product_more = new Adapter_Inventory_Product_More(mContext, Fr_mInventory, this, Hd_mInventory);
        Rv_mProduct_more.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        Rv_mProduct_more.setAdapter(Ad_mInventory_product_more);
    }


    @Override
    public void onClick(View view) {

        if(mUserPref.isSingleClick()) {
            if (view == Img_mProduct) {
                // Column 1 of the bound row is sent as the "seq" extra.
                mDetailIntent.putExtra("seq", St_mProduct[1]);
                mContext.startActivity(mDetailIntent);
            } else if (view == mItemView) {
                // The boolean from setMore picks the branch. Either branch applies the same three
                // changes as the matching branch in setPdData, so a tapped row and a rebound row
                // look the same.
                if (Ad_mInventory_product.setMore(I_mPosition)) {   // true면
                    Img_mMore.setImageResource(R.drawable.ic_up);
                    Ad_mInventory_product_more.setDetailData(Vt_mProduct_detail);
                    Txt_border.setVisibility(View.GONE);
                } else {
                    Img_mMore.setImageResource(R.drawable.ic_down);
                    Ad_mInventory_product_more.clearMoreData();
                    Txt_border.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * Takes the full vectors plus a position instead of a single row. Any exception, such as a
     * position past the end or a short row array, is printed, and the views already set before it
     * keep their values.
     */
    public void setPdData(Vector<String[]> vtProduct, Vector<Vector<String[]>> vtProduct_detail, int position) {

        try {

            // Clearing first keeps a recycled holder from appending new rows after the rows of its
            // previous bind. addAll copies only the element references, not the arrays.
            Vt_mProduct.clear();
            Vt_mProduct_detail.clear();

            Vt_mProduct.addAll(vtProduct);
            Vt_mProduct_detail.addAll(vtProduct_detail);
            I_mPosition = position;
            // The position is handed to the nested adapter before any detail data is given to it
            // below.
            Ad_mInventory_product_more.setI_mItemPosition(position);

            St_mProduct = Vt_mProduct.get(position);
            // An empty image path clears the bitmap, so a recycled holder does not keep showing
            // the previous product's image.
            if (!St_mProduct[3].equals("")) {
                Glide.with(mContext).load("https://api.app.example" + St_mProduct[3]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            }else{
                Img_mProduct.setImageBitmap(null);
            }
            // 제품명
            Txt_mName.setText(St_mProduct[2]);
            // 제품 가격
            St_mPrice = mContext.getResources().getString(R.string.market_price) + St_mProduct[6];
            Txt_mPrice.setText(St_mPrice);
            // 데이터량
            St_mDataCnt = mContext.getResources().getString(R.string.R2u_Inventory_07_01_01) + St_mProduct[7] + mContext.getResources().getString(R.string.R2u_Inventory_07_01_02);
            Txt_mDataCnt.setText(St_mDataCnt);

            // Only the exact value "0" in column 8 shows the trade-limit label; any other value
            // hides it.
            if (St_mProduct[8].equals("0")) {
                Txt_mTradeLimit.setVisibility(View.VISIBLE);
            } else {
                Txt_mTradeLimit.setVisibility(View.GONE);
            }

            // Holders are recycled, so the expanded state is read from the outer adapter by
            // position instead of being kept in this holder.
            if (Ad_mInventory_product.getMore(I_mPosition)) {
                Img_mMore.setImageResource(R.drawable.ic_up);
                Ad_mInventory_product_more.setDetailData(Vt_mProduct_detail);
                Txt_border.setVisibility(View.GONE);

            } else {
                Img_mMore.setImageResource(R.drawable.ic_down);
                Ad_mInventory_product_more.clearMoreData();
                Txt_border.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Combines the caller's sequence value with the bound row's image path (column 3) and name
     * (column 2), and with the formatted price and data strings.
     */
    public void showMarketRegisterPage(String St_seq) {
        mMarKetRegisterIntent.putExtra("seq", St_seq);
        mMarKetRegisterIntent.putExtra("img_url", St_mProduct[3]);
        mMarKetRegisterIntent.putExtra("name", St_mProduct[2]);
        mMarKetRegisterIntent.putExtra("price", St_mPrice);
        mMarKetRegisterIntent.putExtra("datacnt", St_mDataCnt);

        // Started through the fragment, so the result arrives at the fragment with
        // INVENTORY_MARKET_CODE.
        Fr_mInventory.startActivityForResult(mMarKetRegisterIntent, INVENTORY_MARKET_CODE);
    }


    public void showPdCodePage(String St_seq, String St_recent_date, String St_box_type) {
        mPresentCodeIntent.putExtra("type", "1");       // 선물하기
        mPresentCodeIntent.putExtra("pd_seq", St_seq);
        mPresentCodeIntent.putExtra("pd_imgUrl", St_mProduct[3]);
        mPresentCodeIntent.putExtra("pd_name", St_mProduct[2]);
        // Unlike the market and delivery pages, this page gets the raw column 6, not the formatted
        // St_mPrice.
        mPresentCodeIntent.putExtra("pd_price", St_mProduct[6]);
        mPresentCodeIntent.putExtra("pd_date", St_recent_date);
        mPresentCodeIntent.putExtra("page_type", 0);
        mPresentCodeIntent.putExtra("box_type", St_box_type);

        Fr_mInventory.startActivityForResult(mPresentCodeIntent, FRIEND_PRESENT_CODE);
    }


    public void showDeliveryPage(String St_seq, String St_deli_price, String St_box_type) {
        // 3000 is the fallback fee. If St_deli_price is null or not an integer, such as "abc",
        // parseInt throws and 3000 is kept. "2500" gives 2500.
        int I_deli_price = 3000;
        try {
            I_deli_price = Integer.parseInt(St_deli_price);
        } catch (NumberFormatException ignored) {
        }

        mDeliveryIntent.putExtra("seq", St_seq);
        mDeliveryIntent.putExtra("img_url", St_mProduct[3]);
        mDeliveryIntent.putExtra("name", St_mProduct[2]);
        mDeliveryIntent.putExtra("price", St_mPrice);
        // Column 5 of the bound row is sent as "gauge".
        mDeliveryIntent.putExtra("gauge", St_mProduct[5]);
        mDeliveryIntent.putExtra("delivery_fee", I_deli_price); // 배송비
        mDeliveryIntent.putExtra("category", St_box_type);

        Fr_mInventory.startActivityForResult(mDeliveryIntent, INVENTORY_DELIVERY_CODE);
    }

}
