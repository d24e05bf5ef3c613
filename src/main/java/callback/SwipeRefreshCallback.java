package callback;

import android.view.View;
import android.widget.AdapterView;

import com.zenmelor.android.view.trade.confirm.dialog.TradeRejectDialog;

/**
 * Picks a reject reason from the dialog's list: reasons count from 1 in list order, and the picked
 * text becomes the message the dialog returns.
 */
public class SwipeRefreshCallback implements AdapterView.OnItemClickListener {
    private final TradeRejectDialog dialog;
    private final String[] values;

    public SwipeRefreshCallback(TradeRejectDialog dialog, String[] values) {
        this.dialog = dialog;
        this.values = values;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.selectedReason = position + 1;
        dialog.rejectMessage = values[position];
        dialog.binding.TxtMessage.setText(dialog.rejectMessage);
        dialog.reasonPopup.dismiss();
    }
}
