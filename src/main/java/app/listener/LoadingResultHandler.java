/*
 * Delivers the outcome of a data request into one of ten view model branches chosen by an int
 * kind. onDataReceived casts the held view model, writes the Data into the LiveData field tied to
 * that kind and then sets loading to false. onFailure does only the loading reset. Both switches
 * cover kinds 0 to 8 plus a default, so the caller's pairing of kind and view model class decides
 * whether the cast succeeds.
 */
package app.listener;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.friend.present.PresentLiveDataViewModel;
import com.zenmelor.android.view.inventory.box.InventoryBoxViewModel;
import com.zenmelor.android.view.main.MainViewModel;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.FaqQuestionViewModel;
import com.zenmelor.android.view.mypage.MypageViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;
import com.zenmelor.android.view.trade.main.TradeMainViewModel;

import app.blacklist.BlacklistViewModel;
import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class LoadingResultHandler extends DataCallback {
    /**
     * Kinds 0 to 8 have named branches; any other value, negatives included, is handled as a
     * BlacklistViewModel.
     */
    public final int kind;
    public final BaseViewModel viewModel;

    public LoadingResultHandler(BaseViewModel baseViewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        BaseViewModel vm = this.viewModel;
        switch (kind) {
            // loadingState receives the Data payload here. The Boolean loading flag is a separate
            // field, reset on the following line.
            case 4:
                ((DeliveryTrackingViewModel) vm).loadingState.setValue(data);
                ((DeliveryTrackingViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((PresentLiveDataViewModel) vm).dataLiveData.setValue(data);
                ((PresentLiveDataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 6:
                ((MypageViewModel) vm).bannerData.setValue(data);
                ((MypageViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 2:
                ((InventoryBoxViewModel) vm).marketingStateLiveData.setValue(data);
                ((InventoryBoxViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).dataResult.setValue(data);
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 7:
                ((MyInformViewModel) vm).firstData.setValue(data);
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 5:
                ((FaqQuestionViewModel) vm).detailData.setValue(data);
                ((FaqQuestionViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 8:
                ((TradeMainViewModel) vm).filterState.setValue(data);
                ((TradeMainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 3:
                ((MainViewModel) vm).fourthData.setValue(data);
                ((MainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            // Any kind above 8 or below 0 ends here, so the held view model must be a
            // BlacklistViewModel for such values.
            default:
                ((BlacklistViewModel) vm).listData.setValue(data);
                ((BlacklistViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onFailure() {
        BaseViewModel vm = this.viewModel;
        int i = kind;
        switch (i) {
            case 6:
                ((MypageViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 8:
                ((TradeMainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 2:
                ((InventoryBoxViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 4:
                ((DeliveryTrackingViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((PresentLiveDataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 3:
                ((MainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 7:
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 5:
                ((FaqQuestionViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            default:
                ((BlacklistViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }
}
