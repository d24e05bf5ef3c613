/*
 * Shows the account's saved addresses in a list, lets the user add one through
 * AddressSettingActivity, and lets the user delete one by swiping a row and confirming in
 * MessageDialog. Each list or delete request is built from AddressParams' device info plus
 * account_seq. Its observer is kept in the view model's disposables, and its answer comes back
 * through AddressLoadCallback or AddressSaveCallback kind 0 into AddressViewModel's LiveData. A
 * RESULT_OK from the settings screen reloads the list directly. A successful delete reloads it
 * through the deleteResult observer.
 */
package com.zenmelor.android.view.address;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.DataObserver;
import app.callback.RetrofitHelper;
import app.ui.listener.ViewClickListener;
import request.AddressParams;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.databinding.ActivityAddressBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.address.adapter.AdapterAddress;
import com.zenmelor.android.view.address.setting.AddressSettingActivity;

import java.util.HashMap;
import java.util.List;

public class AddressActivity extends BaseActivity {
    private ActivityAddressBinding binding;
    private AdapterAddress adapter;
    private AddressViewModel viewModel;
    private AddressParams params;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Any RESULT_OK from the launched screen triggers a list
     * reload, and other result codes are ignored.
     */
    public ActivityResultLauncher<Intent> refreshLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onRefreshResult
            );

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.Txt_AddressAdd) {
                Intent intent = new Intent(AddressActivity.this, AddressSettingActivity.class);
                intent.putExtra("type", 1);
                refreshLauncher.launch(intent);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding, view model and params are all created before init, which reads the binding
        // and uses params and the view model through requestList.
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        params = new AddressParams(this, dialogHelper);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.title_address));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtAddressAdd.setOnClickListener(onClick);
        // Both extras fall back to defaults when absent: type becomes 1, and address_seq becomes
        // 0. That seq is passed to the adapter as the current selection and is the seq that
        // swipe-delete refuses.
        int type = getIntent().getIntExtra("type", 1);
        int seq = getIntent().getIntExtra("address_seq", 0);

        binding.SwAddress.setOnRefreshListener(this::onSwipeRefresh);

        // The adapter must exist before the list observer can call setAddressData on it.
        // Registering observers after the request is sent loses nothing, because LiveData hands
        // its latest value to an observer once it becomes active.
        setRecyclerview(type, seq);
        requestList();
        observeViewModel();
    }

    /**
     * The spinner is stopped at once rather than when the response arrives. Progress during the
     * request is shown by the loading dialog that requestList switches on.
     */
    private void onSwipeRefresh() {
        requestList();
        binding.SwAddress.setRefreshing(false);
    }

    /**
     * Receives MessageDialog's answer. A delete is sent only for RESULT_OK with an Intent carrying
     * a nonzero deleteSeq, so 0 means no address was chosen. The local params map shadows the
     * AddressParams field, hence this.params. The response lands in deleteResult via
     * AddressSaveCallback kind 0, whose observer reloads the list.
     */
    public ActivityResultLauncher<Intent> deleteLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            int seq = result.getData().getIntExtra("deleteSeq", 0);
                            if (seq != 0) {
                                HashMap<String, Object> params = this.params.buildDeviceInfo();
                                params.put("account_seq", this.params.dialogManager.getAccountSeq());
                                params.put("address_seq", seq);
                                String url = this.getString(R.string.api_address_delete);

                                // Switched on before sending. AddressSaveCallback kind 0 switches
                                // it off on both success and failure.
                                viewModel.loading.setValue(Boolean.TRUE);
                                RequestObserver requestObserver = new AddressSaveCallback(viewModel, 0).request(url, params);
                                viewModel.disposables.add(requestObserver);
                            }
                        }
                    }
            );


    private void onRefreshResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            requestList();
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        // A LiveData value can be null; a null leaves the loading dialog as it is.
        if (isLoading != null) {
            dialogHelper.showLoading(isLoading);
        }
    }

    private void observeViewModel() {
        viewModel.addressList.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Example: three addresses give fullText = info + "3" + info1, and "3" is passed
                // as the part to highlight in red.
                List<AddressData> list = data.getListFromJson(data.getData(), AddressData.class);

                adapter.setAddressData(list);

                String fullText = getString(R.string.info)
                        + list.size()
                        + getString(R.string.info1);
                CharSequence highlighted = dialogHelper.highlightText(
                        fullText,
                        String.valueOf(list.size()),
                        false,
                        R.color.red);

                binding.TxtDatacnt.setText(highlighted);
            }

            @Override
            public void onError(int status, String errMsg) {
                dialogHelper.showDialog(getString(R.string.error), errMsg);
            }
        });

        // A successful delete only triggers a reload; the adapter changes when the new list
        // arrives in addressList.
        viewModel.deleteResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                requestList();
            }

            @Override
            public void onError(int status, String errMsg) {
                dialogHelper.showDialog(getString(R.string.error), errMsg);
            }
        });

        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    /**
     * Sends the list request for the account held by AddressParams. The reply fills addressList
     * through AddressLoadCallback kind 0, which also clears loading on success and on failure.
     * Keeping the observer in disposables lets onDestroy clear it.
     */
    private void requestList() {
        HashMap<String, Object> params = this.params.buildDeviceInfo();
        int accountSeq = this.params.dialogManager.getAccountSeq();
        params.put("account_seq", accountSeq);
        String url = this.getString(R.string.api_address_list);

        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver requestObserver = new AddressLoadCallback(viewModel, 0).request(url, params);
        viewModel.disposables.add(requestObserver);
    }

    private void setRecyclerview(int type, int currentSeq) {

        adapter = new AdapterAddress(type, currentSeq);
        binding.RvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvAddress.setAdapter(adapter);

        // Handler given to the swipe helper. It receives an adapter position and decides whether
        // that row may be deleted. The default address is refused with an error dialog, and the
        // address matching currentSeq is refused with a toast. Any other address opens the
        // confirmation, whose result goes to deleteLauncher.
        SwipeActionCallback swipeCallback = new SwipeActionCallback(new RetrofitHelper() {
            @Override
            public void fail(int position) {
                AddressData addressData = adapter.getSelectData(position);
                int seq = addressData.getSeq();

                if (addressData.getIsDefault() == 1) {
                    dialogHelper.showDialog(getString(R.string.error), getString(R.string.address_def_delete_insertUpdate));
                    return;
                }

                // The address currently in use cannot be deleted
                if (seq == currentSeq) {
                    dialogHelper.showToast(getString(R.string.currentAddressUse));
                } else {
                    Intent intent = new Intent(AddressActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.delete_address));
                    intent.putExtra("message", getString(R.string.delete_address_msg));
                    intent.putExtra("deleteSeq", seq);

                    deleteLauncher.launch(intent);
                }
            }
        }, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.RvAddress);

        // On each draw of the list, the swipe callback is asked to paint its delete buttons, and
        // it is passed the swipe-refresh indicator's current state.
        binding.RvAddress.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                boolean swipingToDelete = binding.SwAddress.isRefreshing();
                swipeCallback.drawDeleteButtons(canvas, swipingToDelete);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The request observers collected by requestList and the delete launcher are handed to
        // clearDisposables before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

}
