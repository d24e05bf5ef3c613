package com.zenmelor.android.view.community.comment;

import androidx.lifecycle.Observer;

import app.ui2.BaseActivity;
import com.zenmelor.android.view.inventory.product.addProduct.AddProductActivity;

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
        // The cast of value follows kind: kind 1 expects an Integer, kind 0 a Boolean, so a value of
        // another type throws ClassCastException. Kind 2 (QnAActivity) and the default
        // (ProductActivity) are gone: those screens observe their loading themselves.
        switch (kind) {
            case 0: CommentActivity.showProgress((CommentActivity) target, (Boolean) value); break;
            case 1: AddProductActivity.handleCount((AddProductActivity) target, (Integer) value); break;
        }
    }
}
