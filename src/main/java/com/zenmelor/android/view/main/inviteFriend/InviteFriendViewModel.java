/*
 * Holds the invite screen's shared result streams, one for the make-code page and one for the
 * enter-code page.
 */
package com.zenmelor.android.view.main.inviteFriend;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class InviteFriendViewModel extends BaseViewModel {
    public final MutableLiveData<Data> makeCodeResult = new MutableLiveData<>();
    public final MutableLiveData<Data> enterCodeResult = new MutableLiveData<>();
}
