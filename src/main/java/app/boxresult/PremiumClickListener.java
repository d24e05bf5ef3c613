/*
 * Click listener that starts PremiumActivity from the sheet's context and then dismisses the
 * sheet.
 */
package app.boxresult;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmelor.android.view.mypage.premium.PremiumActivity;

import app.ui.listener.ViewClickListener;

/**
 * Opens {@link PremiumActivity} and closes the {@link BoxResultSheet}.
 */
public final class PremiumClickListener extends ViewClickListener {
    public final BoxResultSheet dlg;

    public PremiumClickListener(BoxResultSheet dlg) {
        this.dlg = dlg;
    }

    @Override public final void onViewClick(View view) {
        Context ctx = dlg.requireContext();
        // requireContext throws if the fragment is not attached, so the activity is started while
        // the sheet still has a context, and dismiss runs only after that succeeds.
        dlg.requireContext().startActivity(new Intent(ctx, PremiumActivity.class));
        dlg.dismiss();
    }
}
