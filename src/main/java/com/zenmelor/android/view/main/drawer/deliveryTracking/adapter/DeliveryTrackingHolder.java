/*
 * Draws one order-history row: the state label and its color, which action buttons show, the
 * thumbnail, the name, the price, the count, the payment text, and a nested list of extra products
 * that can be opened and closed. setDTData stores the bound OrderHistory and copies its product
 * array into productData. The down arrow pushes productData into the DeliverySubAdapter, and the
 * up arrow clears it again. A single onClick listener serves all six clickable views and reads
 * orderHistoryData, so the row must be bound first. The cancel button hands an Intent to
 * TrackingCallback, while the detail, review and product taps start their activities directly.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking.adapter;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.OrderCurrentProduct;
import com.zenmelor.android.data.model.inventory.OrderHistory;
import com.zenmelor.android.databinding.CustomDeliveryTrackingBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.dialog.refundDialog.RefundDialog;
import com.zenmelor.android.view.main.drawer.deliveryTracking.TrackingCallback;
import com.zenmelor.android.view.main.drawer.reviewAvailable.ReviewAvailableActivity;
import com.zenmelor.android.view.mypage.delivery.DeliveryDetailActivity;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import textutil.TextResourceHelper;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class DeliveryTrackingHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final CustomDeliveryTrackingBinding binding;

    private final RequestManager glide;

    private final TrackingCallback event;

    /**
     * The order last bound to this recycled view; it stays null until the first setDTData call.
     */
    private OrderHistory orderHistoryData=null;

    /**
     * Holds the order's extra products; they are not shown until the down arrow is tapped.
     */
    private List<OrderCurrentProduct> productData;

    /**
     * Each holder creates one sub-adapter in init and reuses it for every order it is bound to.
     */
    private DeliverySubAdapter adapter;

    /**
     * Holds the cancel button's label from the layout. State 300 puts a different label on the
     * same button, so states 3 and 4 put this one back; without that, a recycled row would keep
     * the wrong label.
     */
    private CharSequence cancelText;

    private final AppHelper dialogHelper;

    //기능별 클릭
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {

            if(v.getId() == R.id.TxtDeliveryCancel) {
                //결제취소 버튼
                event.setCancelSeq(orderHistoryData.getSeq());

                Intent go_order;
                // Payment method 4 in state 4 or 10 opens RefundDialog with type "2"; every other
                // case opens MessageDialog. setDTData hides this button in state 10, so on screen
                // only state 4 takes the refund path. Example: method 4 in state 3 gives
                // MessageDialog with the oasisrefund_txt message.
                if (orderHistoryData.getPaymentMethod() == 4
                        && (orderHistoryData.getState() == 4
                        || orderHistoryData.getState() == 10)) {
                    // 환불 다이얼로그
                    go_order = new Intent(mContext, RefundDialog.class);
                    go_order.putExtra("type", "2");
                } else {
                    // 메시지 다이얼로그
                    go_order = new Intent(mContext, MessageDialog.class);
                    go_order.putExtra("title", mContext.getString(R.string.oasisrefund_title));

                    // State 300 shows the lostdeliverybtn_dialogtxt message instead of the general
                    // refund text.
                    if(orderHistoryData.getState()==300) {
                        go_order.putExtra("message", mContext.getString(R.string.lostdeliverybtn_dialogtxt));
                    }else{
                        go_order.putExtra("message", mContext.getString(R.string.oasisrefund_txt));
                    }
                }

                // Added to both dialog types: 65 for state 300 and 64 for every other state.
                go_order.putExtra("requestCode",orderHistoryData.getState()==300? 65:64);

                // The Intent goes to the callback rather than to startActivity, so the screen that
                // owns the callback launches it.
                event.launched(go_order);

                //배송조회 버튼
            } else if (v.getId() == R.id.TxtDeliveryDetail) {
                Intent go_detail = new Intent(mContext, DeliveryDetailActivity.class);
                go_detail.putExtra("orderSeq",orderHistoryData.getSeq());
                mContext.startActivity(go_detail);

                //구매후기 작성버튼
            } else if (v.getId() == R.id.TxtDeliveryReview) {
                Intent go_review;
                // With no extra products, the review screen opens directly with the single
                // product's fields. Otherwise ReviewAvailableActivity gets the order seq and lists
                // the order's products.
                if(orderHistoryData.getProductArr().size() == 0) {
                    go_review = new Intent(mContext, ReviewWriteActivity.class);
                    go_review.putExtra("productSeq",orderHistoryData.getProductSeq());
                    go_review.putExtra("productMySeq",orderHistoryData.getMyProductSeq());
                    go_review.putExtra("productImg",orderHistoryData.getThumbnail());
                    go_review.putExtra("productName",orderHistoryData.getName());
                    go_review.putExtra("productPrice",orderHistoryData.getPrice());
                    go_review.putExtra("productCnt",orderHistoryData.getPrdCnt());
                    go_review.putExtra("pointGiven",orderHistoryData.getPointGiven());
                }else {
                    go_review = new Intent(mContext, ReviewAvailableActivity.class);
                    go_review.putExtra("orderSeq",orderHistoryData.getSeq());
                }
                mContext.startActivity(go_review);

                //더보기
            } else if (v.getId() == R.id.imgDown) {
               // Shows the stored products, then swaps the arrows so the next tap collapses the
               // list.
               adapter.setDetailData(productData);
               binding.imgDown.setVisibility(View.GONE);
               binding.imgUp.setVisibility(View.VISIBLE);

                //접기
            } else if (v.getId() == R.id.imgUp) {
                // Empties the nested list; productData keeps its contents, so tapping the down
                // arrow again shows the same rows.
                adapter.clearMoreData();
                binding.imgUp.setVisibility(View.GONE);
                binding.imgDown.setVisibility(View.VISIBLE);

            }else if (v.getId() == R.id.ImgProduct) {
                Intent go_detail = new Intent(mContext, ProductDetailActivity2.class);
                // Opens the order's main product using getProductSeq.
                go_detail.putExtra("seq", orderHistoryData.getProductSeq());
                mContext.startActivity(go_detail);
            }
        }
    };

    public DeliveryTrackingHolder(CustomDeliveryTrackingBinding binding, Context context, RequestManager glide, TrackingCallback event) {
        super(binding.getRoot());

        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        this.event = event;

        // The cast throws ClassCastException if the context is not a BaseActivity.
        dialogHelper = ((BaseActivity) mContext).dm;

        init();
    }

    private void init() {
        productData = new ArrayList<>();
        adapter = new DeliverySubAdapter(glide);
        // Read here, before any bind can change the label, so this is the label from the layout.
        cancelText = binding.TxtDeliveryCancel.getText();

        binding.RvOrderMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The decoration is added once per holder in init; adding it on each bind would stack
        // extra spacing on every rebind.
        binding.RvOrderMore.addItemDecoration(new EdgeSpacingDecoration2(mContext, 13, 0, 13, 0));

        binding.RvOrderMore.setAdapter(adapter);
        setOnClick();
    }

    private void setOnClick() {
        View[] clickableViews = new View[]{binding.TxtDeliveryCancel, binding.TxtDeliveryDetail, binding.TxtDeliveryReview,
                binding.imgDown, binding.imgUp, binding.ImgProduct};
        // All six views share one listener, which picks its action by view id.
        for (View view : clickableViews) {
            view.setOnClickListener(onClick);
        }

    }

    @SuppressLint("SetTextI18n")
    public void setDTData(List<OrderHistory> data, int position) {
        orderHistoryData = data.get(position);

        binding.TxtDate.setText(orderHistoryData.getCreatedAtDt());

        // Each branch sets the state text, its color and whether the cancel and review buttons
        // show. For a state not listed here, none of these views are touched, so they keep what
        // this view showed before.
        if(orderHistoryData.getState() == 3) {
            //결제취소 버튼
            binding.TxtState.setText(mContext.getString(R.string.order_state_2));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.VISIBLE);
            // Puts back the label that state 300 may have left on this recycled button.
            binding.TxtDeliveryCancel.setText(cancelText);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 4) {
            //결제취소 버튼
            binding.TxtState.setText(mContext.getString(R.string.order_state_3));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.VISIBLE);
            binding.TxtDeliveryCancel.setText(cancelText);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 10) {
            //아무 버튼 없음
            binding.TxtState.setText(mContext.getString(R.string.order_state_4));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray120));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 20) {
            binding.TxtState.setText(mContext.getString(R.string.order_state_5));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray160));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 100) {
            //구매후기 버튼
            binding.TxtState.setText(mContext.getString(R.string.order_state_6));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            // The review button shows only when getIsWriteable returns 1.
            if(orderHistoryData.getIsWriteable() == 1 ? true : false) {
                binding.TxtDeliveryReview.setVisibility(View.VISIBLE);
            }else{
                binding.TxtDeliveryReview.setVisibility(View.GONE);
            }
        } else if (orderHistoryData.getState() == 300) {
            binding.TxtState.setText(mContext.getString(R.string.order_weigh_pay));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.VISIBLE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);
            // In state 300 the cancel button opens the lost-delivery message path and carries the
            // nfc_requal label.
            binding.TxtDeliveryCancel.setText(mContext.getString(R.string.nfc_requal));

        } else if (orderHistoryData.getState() == 400) {
            binding.TxtState.setText(mContext.getString(R.string.order_weigh));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 401) {
            binding.TxtState.setText(mContext.getString(R.string.NFC_HISTORY_CONTENT_S1));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray240));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);

        } else if (orderHistoryData.getState() == 402) {
            binding.TxtState.setText(mContext.getString(R.string.nfc_requal));
            binding.TxtState.setTextColor(ContextCompat.getColor(mContext, R.color.gray160));

            binding.TxtDeliveryCancel.setVisibility(View.GONE);
            binding.TxtDeliveryReview.setVisibility(View.GONE);
        }

        // An empty thumbnail string means no image; getThumbnail must not be null, or equals
        // throws.
        if (!orderHistoryData.getThumbnail().equals("")) {
            glide.load("https://images.example" + orderHistoryData.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200)
                    .into(binding.ImgProduct);
        } else {
            // Cancels any load still running for this view, so an earlier order's image cannot
            // arrive later and cover this row, then removes the image already shown.
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtName.setText(orderHistoryData.getName());

        // The price is built the same way as in DeliverySubHolder: the cash icon string followed
        // by the formatted price.
        TextResourceHelper.setTextResource(mContext, R.string.keyboarddown, new StringBuilder().append(mContext.getString(R.string.cash_icon)).append(dialogHelper.formatNumber(orderHistoryData.getPrice())), binding.TxtPrice);
        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.border.setVisibility(View.VISIBLE);

        TextResourceHelper.setTextResource(mContext, R.string.mypage_order, new StringBuilder().append(mContext.getString(R.string.kilogram)).append( " " ).append( orderHistoryData.getPrdCnt()), binding.TxtDatacnt);

        binding.TxtDeliveryPrice.setText(orderHistoryData.getPayTxt());

        // With extra products, the row always starts collapsed: the nested list is emptied,
        // productData is refilled, and only the down arrow shows. Example: a view reused from an
        // expanded row and bound to an order with 3 products shows no nested rows, and productData
        // holds those 3 products until the arrow is tapped.
        if (orderHistoryData.getProductArr().size()> 0) {
            adapter.clearMoreData();
            if (productData.size()>0) {
                productData.clear();
            }
            binding.imgDown.setVisibility(View.VISIBLE);
            binding.imgUp.setVisibility(View.GONE);
            productData.addAll(orderHistoryData.getProductArr());
        } else {
            // 재사용된 뷰에 남은 하위 목록 정리
            adapter.clearMoreData();
            // Both arrows are hidden, so the productData still held from an earlier order cannot
            // be pushed into the nested list.
            binding.imgUp.setVisibility(View.GONE);
            binding.imgDown.setVisibility(View.GONE);
        }
    }
}
