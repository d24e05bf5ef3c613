package text;

import android.content.Context;
import android.widget.TextView;

/** Finishes a label: the string resource goes after what the builder holds, and the view shows it. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendString(Context context, int stringRes, StringBuilder builder, TextView view) {
        builder.append(context.getString(stringRes));
        view.setText(builder.toString());
    }

    public static void appendStringAndSet(Context context, int stringRes, StringBuilder builder, TextView view) {
        appendString(context, stringRes, builder, view);
    }
}
