/*
 * Graph API response callback that sends the finished response to one of two handlers, chosen by
 * an integer kind fixed at construction. Kind 0 passes args as InstrumentData to
 * ExceptionAnalyzer; every other kind passes it as a GraphJSONArrayCallback to
 * GraphRequest.Companion.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

/**
 * Response callback that forwards to {@link ExceptionAnalyzer} or {@link GraphRequest.Companion},
 * depending on the kind.
 */
public final class InstrumentCallback implements GraphRequest.Callback {
    public final int kind;
    /**
     * Must match kind; a mismatched type throws ClassCastException in onCompleted.
     */
    public final Object args;

    public InstrumentCallback(Object args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override public final void onCompleted(GraphResponse response) {
        switch (kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) args, response);
                break;

            // Any nonzero kind, such as 1 or 7, lands here.
            default:
                GraphRequest.Companion.a((GraphRequest.GraphJSONArrayCallback) args, response);
                break;
        }
    }
}
