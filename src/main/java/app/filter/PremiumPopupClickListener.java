/*
 * Click handler on a top sheet that opens PremiumActivity with the extra type set to PremiumPopup
 * and then dismisses the sheet; requireContext throws if the sheet is no longer attached.
 */
package app.filter;

import android.content.Intent;
import android.view.View;

import com.zenmelor.android.view.mypage.premium.PremiumActivity;

import app.ui.listener.ViewClickListener;

public final class PremiumPopupClickListener extends ViewClickListener {
    public final TopSheetDialogFragment fragment;

    public PremiumPopupClickListener(TopSheetDialogFragment topsheet) {
        this.fragment = topsheet;
    }

    @Override
    public final void onViewClick(View view) {
        TopSheetDialogFragment frag = this.fragment;
        Intent intent = new Intent(frag.requireContext(), PremiumActivity.class);
        intent.putExtra("type", "PremiumPopup");
        frag.startActivity(intent);
        frag.dismiss();
    }
}
