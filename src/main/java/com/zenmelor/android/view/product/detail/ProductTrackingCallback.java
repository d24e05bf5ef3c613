/*
 * Handles a data result for one of two owners chosen by mode. Mode 0 treats the owner as the
 * product detail activity and reloads its reviews from page 1. Any other mode treats it as a
 * product list dialog. It stores the next page and total count and appends the received products
 * to the adapter. It clears the requested flag, sets the count label on first load only, and sends
 * an Airbridge product list view event. Errors go to the matching owner's error screen.
 */
package com.zenmelor.android.view.product.detail;

import android.content.Context;

import app.callback.DataObserver;
import app.productdialog.ProductListDialog;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.StandardEventCategory;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.ProductData;

import java.util.List;

public final class ProductTrackingCallback extends DataObserver {

    public final int mode;
    public final Object owner;

    public ProductTrackingCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onSuccess(Data data) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 activity = (ProductDetailActivity2) owner;
                // Resetting pageNum to 1 makes ReviewListCallback replace the review list instead
                // of appending to it.
                activity.pageNum = 1;
                activity.requestRevList();
                break;

            default:
                //mode1
                ProductListDialog dialog = (ProductListDialog) owner;
                // pageNum receives the server's next page, and pageCount the total item count used
                // in the label and in the event below.
                dialog.pageNum = data.getNextPage();
                dialog.pageCount = data.getDataCnt();

                List<ProductData> list = data.getListFromJson(ProductData.class);
                dialog.adapter.addList(list);
                dialog.requested = false;

                // firstLoad makes the count label be set only once; for example, a count of 12 is
                // placed between two string resources and highlighted.
                if (dialog.firstLoad) {
                    dialog.firstLoad = false;
                    String count = dialog.getString(R.string.s_val18) + dialog.pageCount + dialog.getString(R.string.t_val36);
                    dialog.binding.TxtDatacnt.setText(dialog.dialogHelper.highlightText(count, String.valueOf(dialog.pageCount), true, R.color.scp_main));
                }
                // add Airbridge trackEvent Products view
                Context context = dialog.requireContext();
                context.getResources().getInteger(R.integer.recommend_span_count);
                int width = context.getResources().getInteger(R.integer.recommend_box_width);

                int boxType = dialog.boxType;
                int preview = dialog.preview;
                int totalCount = dialog.pageCount;

                // The event is built and sent inside try, so a failure there is printed and not
                // thrown; the list update above has already been applied.
                try {
                    String productActionToken = "";

                    // Box types 1, 2 and 3 map to their own action labels; any other type sends an
                    // empty label.
                    if (boxType == 2) {
                        productActionToken = "Event";
                    } else if (boxType == 1) {
                        productActionToken = "Random";
                    } else if (boxType == 3) {
                        productActionToken = "Lucky";
                    }

                    String productScreenToken = "Purchase";
                    // preview 0 gives the Purchase screen label, and any other value gives
                    // InvenBox.
                    if (preview == 0) {
                        productScreenToken = "Purchase";
                    } else {
                        productScreenToken = "InvenBox";
                    }

                    SemanticAttributes semanticAttr = new SemanticAttributes();

                    int roundedTotalQuantity = totalCount;
                    // The total quantity sent is the dialog's total item count, unchanged.
                    semanticAttr.setTotalQuantity(roundedTotalQuantity);

                    Airbridge.trackEvent(
                            StandardEventCategory.PRODUCT_LIST_VIEW,
                            productActionToken,
                            productScreenToken,
                            null,
                            null,
                            semanticAttr
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override public final void onError(int code, String message) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 activity = (ProductDetailActivity2) owner;
                activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
                break;

            default:
                //mode 1
                ProductListDialog dialog = (ProductListDialog) owner;
                dialog.dialogHelper.openErrorActivity(dialog.getString(R.string.warning), message);
        }
    }
}
