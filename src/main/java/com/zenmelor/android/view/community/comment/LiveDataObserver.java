package com.zenmelor.android.view.community.comment;

import androidx.lifecycle.Observer;

import app.ui2.BaseActivity;
import com.zenmelor.android.view.inventory.product.addProduct.AddProductActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.view.product.ProductActivity;

// LiveData observer whose target screen is selected by kind.
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final BaseActivity target;

    public LiveDataObserver(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast of value follows kind. Kind 1 expects an Integer and every other kind a
        // Boolean, so a value of another type throws ClassCastException.
        switch (kind) {
            case 0: CommentActivity.showProgress((CommentActivity) target, (Boolean) value); break;
            case 1: AddProductActivity.handleCount((AddProductActivity) target, (Integer) value); break;
            case 2: QnAActivity.handleLoadingChanged((QnAActivity) target, (Boolean) value); break;
            default: ProductActivity.onFlagChanged((ProductActivity) target, (Boolean) value); break;
        }
    }
}
