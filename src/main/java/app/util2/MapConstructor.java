/*
 * Gson ObjectConstructor that returns a fresh h_2 on each construct call, plus helpers that wrap a
 * Source in a WrappedAdapter under a named NamedAdapter and throw NullPointerException with a
 * given message on null.
 */
package app.util2;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.h_2;

import value.Source;
import adapter.NamedAdapter;
import adapter.WrappedAdapter;

public class MapConstructor implements ObjectConstructor {
    @Override
    public Object construct() {
        return new h_2<>();
    }

    public static final NamedAdapter create(String str, Source scalarValue) {
        WrappedAdapter propertyValueWrapper = new WrappedAdapter(scalarValue);
        return new NamedAdapter(str, propertyValueWrapper);
    }

    public static void checkNotNull(Object str, String msg) {
        if (str == null) {
            throw new NullPointerException(msg);
        }
    }
}
