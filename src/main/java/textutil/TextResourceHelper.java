package textutil;

import android.content.Context;
import android.widget.TextView;

/**
 * Ends a text with a string resource (a unit such as " won" or " items") and shows it.
 */
public final class TextResourceHelper {
    public static void setTextResource(Context context, int resId, StringBuilder text, TextView view) {
        text.append(context.getString(resId));
        view.setText(text.toString());
    }
}
