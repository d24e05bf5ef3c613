package app.productdialog;

import app.listener.ScrollListener;

/**
 *  scroll시 item 값 load 는 1번만 동작할수있게 하기 위한 Interface 구현
 */
public final class LoadOnceTask extends ScrollListener {

    public final ProductListDialog dialog;

    public LoadOnceTask(ProductListDialog productListDialog) {
        super();

        this.dialog = productListDialog;
    }

    @Override
    public final void onLoadMore() {

        // Setting requested before loading makes later scroll callbacks skip until it is cleared.
        // While pageNum is 0, nothing loads.
        if(this.dialog.pageNum != 0 && !this.dialog.requested) {

            this.dialog.requested = true;

            this.dialog.loadProducts();
        }
    }
}
