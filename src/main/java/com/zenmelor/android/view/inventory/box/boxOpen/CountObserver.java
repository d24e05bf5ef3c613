package com.zenmelor.android.view.inventory.box.boxOpen;

import android.view.View;

import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.BoxOpenData;

/**
 * BoxOpenActivity's answers by kind: 2 the boxes left to open, 1 the opened box. An error
 * shows its message and lets the user try again.
 */
public final class CountObserver extends DataObserver {
    public final BoxOpenActivity activity;
    public final int kind;

    public CountObserver(BoxOpenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Data response) {
        if (kind == 2) {
            activity.selectedIndex = response.getData().getAsInt();
            activity.binding.liOpenAllBox.setVisibility(activity.selectedIndex > 1 ? View.VISIBLE : View.GONE);
        } else if (kind == 1) {
            activity.boxInfo = response.getDataFromJson(BoxOpenData.class);
            activity.boxItems.addAll(activity.boxInfo.getProductList());
            // Without animation frames nothing else opens the result screen.
            if (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0)
                BoxOpenActivity.launchResultActivity(activity);
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        activity.dm.showAlert(activity.getString(R.string.notice), errorMessage);
        activity.binding.imgBoxOpen.setBackground(activity.defaultBackground);
        BoxOpenActivity.setLoadingState(activity, true);
        activity.isReady = true;
    }
}
