/*
 * Works like ActivityIntentRequest but launches from the wrapped fragment with the literal request
 * code 2, so results from either class arrive with code 2.
 */
package app.support;

import android.content.Intent;

public final class FragmentIntentRequest extends J0.y_2 {

    public final Intent intent;
    public final com.google.android.gms.common.api.internal.g_2 fragment;

    public FragmentIntentRequest(Intent intent, com.google.android.gms.common.api.internal.g_2 fragment) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        Intent i = this.intent;
        if (i != null) {
            this.fragment.startActivityForResult(i, 2);
        }
    }
}
