package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/** Request callback of the comment screen: a comment written goes to the view model's writeResultData (kind 0, the only one sent). */
public final class VoidPostParamsController extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public VoidPostParamsController(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }

    @Override
    public final void onDataReceived(Data data) {
        ((CommentViewModel) target).writeResultData.setValue(data);
        target.loading.setValue(false);
    }
}
