/*
 * Options object whose key is always null, so every instance holds the same key, and the static
 * instance field gives one ready-made value.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class NoApiOptions implements com.google.android.gms.common.api.a_2.d {

    @NonNull
    public static final NoApiOptions instance = new NoApiOptions();

    @Nullable
    public final String key = null;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NoApiOptions)) return false;
        NoApiOptions other = (NoApiOptions) obj;
        return J0.m_2.a(key, other.key);
    }

    @Override
    public final int hashCode() {
        // With a single null element, Arrays.hashCode gives 31 * 1 + 0 = 31 for every instance.
        return Arrays.hashCode(new Object[]{key});
    }

}
