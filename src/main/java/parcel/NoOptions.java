/*
 * Options value with no content: every NoOptions equals every other, and its hash comes only from
 * the class object, consistent with that.
 */
package parcel;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.a_2.d {
    @Override
    public final boolean equals(@Nullable Object obj) {
        return obj instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{NoOptions.class});
    }
}
