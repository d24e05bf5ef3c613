package text;

import android.content.Context;
import android.widget.TextView;

/** Joins a string resource to text already built and shows it. */
public final class StringExtensionsKt {
    private StringExtensionsKt() {
    }

    /** Shows the builder's text followed by the resource. */
    public static void setTextResource(Context context, int resId, StringBuilder text, TextView view) {
        view.setText(text.append(context.getString(resId)).toString());
    }
}
