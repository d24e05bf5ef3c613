/*
 * Bottom sheet-style dialog that shows one order's details. It reads orderSeq from its arguments,
 * shares the activity's DeliveryTrackingViewModel, observes loadingState with a kind-0
 * SwitchingObserver and then sends the detail request. The observer fills the views and stores
 * orderDetail, which the bank-info click reads, so that click works only after the response has
 * arrived.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import api.request.RefundRequest;

import app.ui2.LoadingDialogFragment;
import app.ui2.RequestObserver;

import app.listener.LoadingResultHandler;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.OrderDetail;
import com.zenmelor.android.databinding.DialogDeliveryTrackingBinding;

import java.util.HashMap;

public class TrackingDialog extends LoadingDialogFragment implements View.OnClickListener {

    public DeliveryTrackingViewModel viewModel;
    public DialogDeliveryTrackingBinding binding;
    public OrderDetail orderDetail;

    public int orderSeq;
    public RefundRequest params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot work without an order, so with no arguments it dismisses itself.
        if (getArguments() != null) {
            orderSeq = getArguments().getInt("orderSeq");
        } else {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDeliveryTrackingBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope shares the activity's view model and its disposables, which are cleared
        // in the activity's onDestroy.
        viewModel = new ViewModelProvider(requireActivity()).get(DeliveryTrackingViewModel.class);
        params = new RefundRequest(requireContext(), dialogHelper);

        View[] views = {binding.ClBackground, binding.ClDialog, binding.TxtBankInfo, binding.TxtConfirm};
        // The bound of 4 matches the length of the views array.
        for (int i = 0; i < 4; i++) {
            views[i].setOnClickListener(this);
        }
        // Observing with the view lifecycle owner removes the observer when the dialog's view is
        // destroyed; it is attached before the request is sent.
        viewModel.loadingState.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 0));

        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("order_seq", orderSeq);
        String url = requireContext().getString(R.string.api_order_vbank);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new LoadingResultHandler(viewModel, 4).request(url, map);
        viewModel.disposables.add(observer);
    }

    @Override
    public void onClick(View v) {
        // ClDialog also has this listener but matches no branch, so taps on the dialog body do
        // nothing.
        if (v.getId() == R.id.ClBackground || v.getId() == R.id.TxtConfirm) {
            dismiss();
        } else if (v.getId() == R.id.TxtBankInfo) {
            // Lists bank name, number and expiry on three lines from the stored orderDetail.
            String bankInfo = getString(R.string.vbank_name) + " : " + orderDetail.getvBankName() + "\n"
                    + getString(R.string.vbank_number) + " : " + orderDetail.getvBankNumber() + "\n"
                    + getString(R.string.vbank_expire) + " : " + orderDetail.getvBankExpiredAt();
            dialogHelper.showAlert(getString(R.string.alert_notice), bankInfo);
        }
    }
}
