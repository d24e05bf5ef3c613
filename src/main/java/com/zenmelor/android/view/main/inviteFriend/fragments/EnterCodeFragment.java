/*
 * Lets a user submit a friend's invite code. A button tap or the keyboard's Done action reads the
 * text field. For a verified user with non-empty input, requestInsertInvCode sends the user's seq
 * and the code through the shared view model and turns loading on. The reply arrives on
 * enterCodeResult, observed against the view's lifecycle: success stores the returned point total
 * and shows a message, and an error shows the server's message. The clickAble flag keeps a second
 * request from starting while one is pending. An unverified user gets a dialog, and confirming it
 * opens VerificationActivity.
 */
package com.zenmelor.android.view.main.inviteFriend.fragments;

import app.params.RequestParams;

import app.callback.DataObserver;

import app.listener.EditorActionListener;
import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.InviteData;
import com.zenmelor.android.databinding.VpInviteFriendCodeBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendViewModel;

import java.util.HashMap;

import app.ui2.BaseFragment;

public class EnterCodeFragment extends BaseFragment {
    private VpInviteFriendCodeBinding binding;
    private InviteFriendViewModel viewModel;
    private InviteData inviteData;
    private RequestParams params;
    /**
     * This is true when no request is pending. It becomes false on submit and true again when a
     * result or error arrives, or on any path that sends nothing.
     */
    private boolean clickAble = true;
    /**
     * The code is passed to MessageDialog as an extra and read back from the result intent, so
     * processResult can tell which dialog answered.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            switch (v.getId()) {
                case R.id.TxtEnter:
                    // While a request is pending, taps are ignored.
                    if (clickAble) {
                        clickAble = false;
                        if (dm.isVerified()) {
                            String verificationCode = binding.EdtCode.getText().toString();
                            if (verificationCode.length() > 0)
                                requestInsertInvCode(verificationCode);
                            else {
                                dm.openErrorActivity(
                                        getString(R.string.waring),
                                        getString(R.string.please_enter_verification_code)
                                );
                                // The flag is reset here because no request was sent.
                                clickAble = true;
                            }
                        } else {
                            Intent intent = new Intent(context, MessageDialog.class);
                            intent.putExtra("title", getString(R.string.waring));
                            intent.putExtra("message", getString(R.string.you_need_to_verify));
                            intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);
                            resultLauncher.launch(intent);
                            // The flag is reset at once because opening the dialog starts no
                            // request.
                            clickAble = true;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * This is registered as a field initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> processResult(result)
    );

    private void processResult(ActivityResult result) {
        // This stays 0 when the dialog returns no intent, and 0 matches no case, so nothing
        // happens.
        int requestCode = 0;
        int resultCode = result.getResultCode();

        if (result.getData() != null) {
            Intent data = result.getData();
            requestCode = data.getIntExtra("requestCode", 0);
        }

        switch (requestCode) {
            case REQUEST_IDENTIFICATION_CODE:
                // Only a positive answer from the dialog opens the verification screen.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(context, VerificationActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    public static EnterCodeFragment newInstance() {
        return new EnterCodeFragment();
    }

    private void observeData() {
        // The owner is this fragment's view, so this observer is removed with the view.
        viewModel.enterCodeResult.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // A result replayed without a pending request is ignored.
                if (clickAble) return;
                // The point value parsed from the reply as InviteData replaces the stored total.
                int point = data.getDataFromJson(InviteData.class).getPointAfterVisitor();
                dm.saveTotalPoint(point);
                dm.openErrorActivity(
                        getString(R.string.waring),
                        getString(R.string.you_will_receive_2_ran2)
                );
                clickAble = true;
            }

            @Override
            public void onError(int errorCode, String error) {
                if (clickAble) return;
                dm.openErrorActivity(
                        getString(R.string.waring),
                        error
                );
                clickAble = true;
            }
        });
    }

    private void setView() {
        binding.TxtEnter.setOnClickListener(onClick);
        binding.EdtCode.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView textView, int actionId) {
                // Done on the keyboard submits like the button, for a verified user and behind the
                // clickAble guard. Empty input is ignored silently.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String verificationCode = binding.EdtCode.getText().toString();
                    if (verificationCode.length() > 0 && clickAble && dm.isVerified()) {
                        clickAble = false;
                        requestInsertInvCode(verificationCode);
                    }
                    return true;
                }
                return false;
            }
        });

        // This is called from onViewCreated, so getViewLifecycleOwner is already valid when
        // observeData subscribes.
        observeData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpInviteFriendCodeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        setBinding(binding);
        setDefaultMethod(getContext());

        // The view model is scoped to the activity, so InviteFriendActivity's loading observer
        // sees the loading flag set in requestInsertInvCode.
        viewModel = new ViewModelProvider(requireActivity()).get(InviteFriendViewModel.class);

        params = new RequestParams(requireContext(), dm);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    public void requestInsertInvCode(String _invCode) {
        // The endpoint path comes from a string resource.
        String url = context.getString(R.string.insertInvCode);

        // The default parameters are extended with the user's seq and the entered code.
        HashMap map = params.getDefaultParams();
        map.put("seq", params.appHelper.getUserSeq());
        map.put("code", _invCode);
        // Setting this shows the activity's loading indicator through its observer.
        viewModel.loading.setValue(Boolean.TRUE);
        // The returned subscription is added to the view model's disposables, so it is included in
        // the view model's clearing.
        viewModel.disposables.add(new FlagPublisher(viewModel, 3).request(url, map));
    }
}
