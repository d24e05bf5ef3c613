/*
 * Click listener that dismisses the ProductListDialog it was built with, so the dialog's cancel
 * text closes the dialog.
 */
package app.productdialog;

import android.view.View;

import app.ui.listener.ViewClickListener;

public final class DismissClickListener extends ViewClickListener {

    public final ProductListDialog dialog;

    public DismissClickListener(ProductListDialog productListDialog) {
        super();

        this.dialog = productListDialog;
    }

    @Override
    public final void onViewClick(View view) {

        this.dialog.dismiss();
    }

}
