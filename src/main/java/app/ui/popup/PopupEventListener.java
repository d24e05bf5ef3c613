/*
 * DataObserver for the popup view model's event stream. Errors are shown as a notice alert through
 * the host's dialogHelper. A success whose payload parses as EventData opens EventDetailActivity
 * with that object under the "data" extra.
 */
package app.ui.popup;

import android.content.Intent;

import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.EventData;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;

public final class PopupEventListener
        extends DataObserver
{
    public final PopupDialogFragment popupHost;

    public PopupEventListener(PopupDialogFragment popupHost)
    {
        this.popupHost = popupHost;
    }

    @Override
    public final void onError(int errorCode, String message)
    {
        popupHost.dialogHelper.showAlert( popupHost.requireContext().getString( R.string.alert_notice ), message );
    }

    @Override
    public final void onSuccess(Data data)
    {
        final EventData eventData = data.getDataFromJson( EventData.class );
        // When getDataFromJson returns null, nothing opens and no message is shown.
        if( eventData != null )
        {
            final Intent intent = new Intent( popupHost.requireContext(), EventDetailActivity.class );
            intent.putExtra( "data", eventData );
            popupHost.requireContext().startActivity( intent );
        }
    }
}
