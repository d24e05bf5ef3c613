package util;

import android.content.Context;
import android.widget.TextView;

/** Joins a string resource to text already built and shows it. */
public final class TextHelper {
    private TextHelper() {
    }

    /** Shows the builder's text followed by the resource, e.g. "9,000" and the unit. */
    public static void setAppendedText(Context context, int resId, StringBuilder text, TextView view) {
        view.setText(text.append(context.getString(resId)).toString());
    }
}
