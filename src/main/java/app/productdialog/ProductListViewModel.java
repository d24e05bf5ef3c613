/*
 * Holds the product response as LiveData for ProductListDialog; request disposables come from
 * BaseViewModel.
 */
package app.productdialog;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ProductListViewModel extends BaseViewModel {

    public final MutableLiveData<Data> products = new MutableLiveData<>();
}
