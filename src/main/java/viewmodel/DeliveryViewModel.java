package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.data.model.user.UserCoupon;

import java.util.List;

import app.ui2.BaseViewModel;

/**
 * The delivery order screen's state: the order summary (AddressLoadCallback kind 8) and the
 * donation state (AddressSaveCallback kind 6) it asks for, and the address, coupons, coupon
 * discount and clovers picked on it.
 */
public final class DeliveryViewModel extends BaseViewModel {
    public final MutableLiveData<Data> deliveryResult = new MutableLiveData<>();
    public final MutableLiveData<Data> donationState = new MutableLiveData<>();
    public final MutableLiveData<AddressData> address = new MutableLiveData<>();
    public final MutableLiveData<List<UserCoupon>> couponList = new MutableLiveData<>();
    public final MutableLiveData<Integer> couponDiscount = new MutableLiveData<>();
    public final MutableLiveData<Integer> cloverUsed = new MutableLiveData<>();
}
