package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener whose hooks get the view and the action id; true means handled.
 */
public abstract class EditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return onAction(v, actionId);
    }

    public boolean onAction(TextView v, int actionId) {
        return onEditorAction(v, actionId);
    }

    public boolean onEditorAction(TextView v, int actionId) {
        return false;
    }
}
