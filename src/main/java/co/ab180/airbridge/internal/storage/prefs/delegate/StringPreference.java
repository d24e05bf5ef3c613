/*
 * Delegates a String property to one SharedPreferences key. It returns defaultValue when nothing
 * is stored and writes with apply. thisRef and property play no part in reads or writes.
 */
package co.ab180.airbridge.internal.storage.prefs.delegate;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadWriteProperty<Object, String> {
    private final String defaultValue;
    private final String key;
    private final SharedPreferences preferences;

    public StringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue(Object thisRef, KProperty<?> property) {
        return this.readString(thisRef, property);
    }

    public String readString(Object thisRef, KProperty<?> property) {
        String value = this.preferences.getString(this.key, this.defaultValue);
        // The result is null only when defaultValue is itself null; a stored non-null string is
        // returned as it is.
        return value == null ? this.defaultValue : value;
    }

    public void writeString(Object thisRef, KProperty<?> property, String value) {
        // Putting null removes the key in SharedPreferences, so the next read returns
        // defaultValue.
        this.preferences.edit().putString(this.key, value).apply();
    }

    // Synthetic methods
    public void setValue(Object ownerClass, KProperty<?> property, String value) {
        // Unlike the numeric delegates, a null value is accepted here and passed straight to
        // writeString.
        this.writeString(ownerClass, property, (String) value);
    }
}
