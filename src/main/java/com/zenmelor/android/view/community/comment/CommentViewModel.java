/*
 * Holds the comment screen's result LiveData and starts its comment request; the FlagPublisher
 * built with kind 0 clears the inherited loading flag when that request succeeds or fails.
 */
package com.zenmelor.android.view.community.comment;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import java.util.HashMap;

import app.ui2.BaseViewModel;

public final class CommentViewModel extends BaseViewModel {
    public final MutableLiveData<Data> commentListData = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteResultData = new MutableLiveData<>();
    public final MutableLiveData<Data> likeResultData = new MutableLiveData<>();
    public final MutableLiveData<Data> reportResultData = new MutableLiveData<>();
    public final MutableLiveData<Data> replyResultData = new MutableLiveData<>();
    public final MutableLiveData<Data> writeResultData = new MutableLiveData<>();

    /**
     * Loading goes true before the request starts so its observers see progress first; the
     * returned disposable is added to the inherited disposables.
     */
    public final void fetchComments(String url, HashMap params) {
        loading.setValue(true);
        disposables.add(new FlagPublisher(this, 0).request(url, params));
    }
}
