/*
 * ClickableSpan over the tracking identifier in TrackingDialog's state text; a tap copies the
 * tracking id followed by the company title to the clipboard and shows a toast. The copied order
 * is id then company, the reverse of how the text is displayed.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenmelor.android.R;

public final class TrackingIdCopySpan extends ClickableSpan {
    public final TrackingDialog dialog;

    public TrackingIdCopySpan(TrackingDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        ClipboardManager clipboard = (ClipboardManager) dialog.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", dialog.orderDetail.getLogisticsTrackingId()+" "+dialog.orderDetail.getLogisticsCompanyTitle());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(dialog.requireContext(), dialog.getString(R.string.tracking_id_copied), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The underline is turned off here, so the one shown comes from the separate UnderlineSpan
        // that SwitchingObserver sets over the same range.
        ds.setUnderlineText(false);
    }
}
