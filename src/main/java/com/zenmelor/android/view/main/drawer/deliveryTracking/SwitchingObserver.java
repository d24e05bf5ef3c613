/*
 * Routes one DataObserver implementation to two screens by kind. Kind 0 casts target to
 * TrackingDialog and fills its views from the order-detail response, and any other kind casts it
 * to ProductDetailActivity2 and updates one like state in its adapter. The kind and target must
 * match, because each branch casts without checking. The order detail is stored on the dialog so
 * its bank-info click and TrackingIdCopySpan can read it later.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import app.callback.DataObserver;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.OrderDetail;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

public final class SwitchingObserver extends DataObserver {
    public final Object target;
    public final int kind;

    public SwitchingObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Data data) {
        switch (kind) {
            case 0: {
                TrackingDialog trackingDialog = (TrackingDialog) target;
                trackingDialog.orderDetail = data.getDataFromJson(OrderDetail.class);
                // Only states 10 and 100 get a tappable tracking id; every other state shows its
                // text as is.
                if (trackingDialog.orderDetail.getState() == 10 || trackingDialog.orderDetail.getState() == 100) {
                    // The span is placed over "company trackingId" exactly as it appears inside
                    // the state text.
                    String trackingIdentifier = trackingDialog.orderDetail.getLogisticsCompanyTitle() + " " + trackingDialog.orderDetail.getLogisticsTrackingId();
                    String input = trackingDialog.orderDetail.getStateTxt();

                    TrackingIdCopySpan copyTrackingId = new TrackingIdCopySpan(trackingDialog);

                    SpannableString spannableString = new SpannableString(input);
                    int startIndex = input.indexOf(trackingIdentifier);
                    int endIndex = startIndex + trackingIdentifier.length();
                    // indexOf gives -1 when the identifier is missing, and then no span is set and
                    // the text shows plain; with a 10-character identifier at index 5, the span
                    // covers indices 5 to 15.
                    if (startIndex >= 0) {
                        spannableString.setSpan(copyTrackingId, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    trackingDialog.binding.TxtState.setText(spannableString);
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps, and a
                    // transparent highlight hides the press highlight.
                    trackingDialog.binding.TxtState.setMovementMethod(LinkMovementMethod.getInstance());
                    trackingDialog.binding.TxtState.setHighlightColor(Color.TRANSPARENT);
                } else {
                    trackingDialog.binding.TxtState.setText(trackingDialog.orderDetail.getStateTxt());
                }
                trackingDialog.binding.TxtProduct.setText(trackingDialog.orderDetail.getProductTxt());
                trackingDialog.binding.TxtName.setText(trackingDialog.orderDetail.getName());
                trackingDialog.binding.TxtNumber.setText(trackingDialog.orderDetail.getPhoneNumber());
                trackingDialog.binding.TxtAddress.setText(trackingDialog.orderDetail.getAddress1());
                trackingDialog.binding.TxtAddressDetail.setText(trackingDialog.orderDetail.getAddress2());
                trackingDialog.binding.TxtMessage.setText(trackingDialog.orderDetail.getComment());
                // Only payment method 4 shows the bank-info button.
                if(trackingDialog.orderDetail.getPaymentMethod() == 4) {
                    trackingDialog.binding.TxtBankInfo.setVisibility(View.VISIBLE);
                } else {
                    trackingDialog.binding.TxtBankInfo.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                ProductDetailActivity2 productDetailActivity = (ProductDetailActivity2) target;

                // With no like path nothing changes; setLike gets true only when the path is
                // "likeComment".
                if (productDetailActivity.likePath != null)
                    productDetailActivity.detailAdapter.setLike(productDetailActivity.likePosition,
                            productDetailActivity.likePath.equals("likeComment"));
                break;
            }
        }
    }

    @Override
    public void onError(int error, String message) {
        // Errors are shown as an alert through whichever helper belongs to the target's screen.
        switch (kind) {
            case 0: {
                TrackingDialog trackingDialog = (TrackingDialog) target;
                trackingDialog.dialogHelper.showAlert(trackingDialog.getString(R.string.alert_notice), message);
                break;
            }
            default:
                ProductDetailActivity2 productDetailActivity = (ProductDetailActivity2) target;
                productDetailActivity.dm.showAlert(productDetailActivity.getString(R.string.alert_notice), message);
                break;
        }
    }
}
