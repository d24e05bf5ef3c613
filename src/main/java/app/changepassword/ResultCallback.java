/*
 * Applies the change-password result to its dialog. An error re-enables submission and shows the
 * server's message. A success clears the stored needPassExchange value, calls the helper's
 * onPasswordChanged, and dismisses the dialog.
 */
package app.changepassword;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zenmelor.android.data.Data;

import app.callback.DataObserver;

public final class ResultCallback extends DataObserver
{
    public final ChangePasswordDialog dialog;

    public ResultCallback(ChangePasswordDialog _dialog)
    {
        dialog = _dialog;
    }

    @Override
    public final void onError(int code, String message)
    {
        ChangePasswordDialog dialog = this.dialog;
        // Submission is allowed again so the user can retry after reading the message.
        dialog.canSubmit = true;
        dialog.binding.TxtResult.setText(message);
        dialog.binding.TxtResult.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess(Data data)
    {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The user_account file opened here is private to the app.
        SharedPreferences.Editor editor = this.dialog.requireContext().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit();
        editor.putInt("needPassExchange", 0);
        editor.apply();
        // Reset before dismissal so the flag does not stay cleared if the fragment is shown again.
        this.dialog.canSubmit = true;
        this.dialog.dialogHelper.onPasswordChanged();
        this.dialog.dismiss();
    }
}
