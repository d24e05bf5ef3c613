/*
 * A non-cancelable dialog fragment that asks for a new password twice, checks it locally, and
 * sends it to the forced set-password endpoint through its view model. onCreate creates the view
 * model and the request sender, onCreateView creates the binding, and onViewCreated wires the
 * click listener and observers; the submit listener needs all three. The canSubmit flag blocks
 * double submission. It is cleared when a valid click starts, and it is set back on a validation
 * failure, when loading turns false, or by ResultCallback. The server's answer arrives through
 * viewModel.resultData, which ResultCallback handles.
 */
package app.changepassword;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogChangePwBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseObserver;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.ui.listener.ViewClickListener;
import app.session.SessionDeviceInfo;
import app.ui2.BaseViewModel;
import app.ui2.DeviceInfo;
import app.ui2.LoadingDialogFragment;
import app.ui2.RequestObserver;

public class ChangePasswordDialog extends LoadingDialogFragment
{
    public ChangePasswordViewModel viewModel;
    public SessionDeviceInfo requestSender;
    public DialogChangePwBinding binding;
    /**
     * When true, a click on TxtConfirm may start a check. Every path that does not end in a
     * request sets it back to true.
     */
    public boolean canSubmit = true;

    public final ViewClickListener submitListener = new ViewClickListener()
    {
        @Override
        public final void onViewClick(View v)
        {
            // Clicks on other views, and clicks while a request is pending, are ignored.
            if (v.getId() == R.id.TxtConfirm && canSubmit)
            {
                // Cleared before validation starts, so a second tap during this handler or during
                // the request does nothing.
                canSubmit = false;
                String password = binding.EdtChangePw.getText().toString();
                String confirm = binding.EdtChangePwConfirm.getText().toString();
                // Requires a letter, a digit and a special character, 8 to 19 characters long
                if (Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$").matcher(password).matches())
                {
                    // For example, "pass12#" fails the pattern because it has only 7 characters,
                    // while "pass123#" passes. Only a password that passes is compared with the
                    // confirmation, exactly and case-sensitively.
                    if (password.equals(confirm))
                    {
                        // Hides any message left over from an earlier failed attempt.
                        binding.TxtResult.setVisibility(View.GONE);
                        BaseViewModel viewModel = ChangePasswordDialog.this.viewModel;
                        DeviceInfo requestSender = ChangePasswordDialog.this.requestSender;
                        // Only the first field is sent. The request holds the session base params
                        // plus a seq value from the sender's helper.
                        HashMap params = requestSender.baseParams();
                        params.put("seq", requestSender.helper.getSeq());
                        params.put("new_password", password);
                        String host = getString(R.string.api_set_password_forced);
                        // Loading is set true before sending. When it later turns false, the
                        // observer in onViewCreated re-enables submission.
                        viewModel.loading.setValue(true);
                        RequestObserver result = new LuckyHallLoadCallback(viewModel, 8).send(host, params);
                        // The returned observer is kept in the view model's disposables, which
                        // onDestroyView clears.
                        viewModel.disposables.add(result);
                    }
                    else
                    {
                        // The format was valid but the two fields differ, so the mismatch message
                        // is shown and another try is allowed.
                        canSubmit = true;
                        binding.TxtResult.setText(getString(R.string.pass_fail_text1));
                        binding.TxtResult.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // The format check failed, so the format message is shown and another try is
                    // allowed.
                    canSubmit = true;
                    binding.TxtResult.setText(getString(R.string.pass_fail_text));
                    binding.TxtResult.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives configuration changes along
        // with the fragment.
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        // Built from the base class's dialogHelper, which ResultCallback also calls after a
        // successful change.
        requestSender = new SessionDeviceInfo(getContext(), dialogHelper);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setCancelable(false) stops cancellation by outside touch and by back. The key listener
        // also consumes back-key events at the dialog level.
        setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener());
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without the container, and the binding's root becomes the fragment's view.
        binding = DialogChangePwBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        // Disposes pending request observers before the view and its binding go away.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.TxtConfirm.setOnClickListener(submitListener);
        // The observers use the fragment as their lifecycle owner, so LiveData stops calling them
        // once the fragment is destroyed.
        viewModel.getLoading().observe(this, new BoxPurchaseObserver(this, 5));
        // A request that ends without an answer (network failure) reopens submission too.
        viewModel.getLoading().observe(this, isLoading -> { if (Boolean.FALSE.equals(isLoading)) canSubmit = true; });
        // ResultCallback reads canSubmit, binding and dialogHelper on this fragment when a result
        // arrives.
        viewModel.resultData.observe(this, new ResultCallback(this));
    }
}
