/*
 * View model for the change-password dialog. It adds a LiveData for the server result to the
 * loading state and disposables that BaseViewModel provides.
 */
package app.changepassword;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ChangePasswordViewModel extends BaseViewModel
{
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
}
