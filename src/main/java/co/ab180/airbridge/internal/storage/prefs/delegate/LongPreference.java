/*
 * Delegates a Long property, such as a timestamp or counter, to a single SharedPreferences key.
 * defaultValue is returned while the key is absent, and writes go through apply. Owner and
 * property arguments are ignored.
 */
package co.ab180.airbridge.internal.storage.prefs.delegate;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPreference implements ReadWriteProperty<Object, Long> {
    private final long defaultValue;
    private final String key;
    private final SharedPreferences preferences;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Long getValue(Object thisRef, KProperty<?> property) {
        return this.readLong(thisRef, property);
    }

    public Long readLong(Object thisRef, KProperty<?> property) {
        // getLong throws ClassCastException if the key was stored with a different type, for
        // example as an int.
        return this.preferences.getLong(this.key, this.defaultValue);
    }

    public void writeLong(Object thisRef, KProperty<?> property, long value) {
        // Visible to readers at once; the disk write completes later.
        this.preferences.edit().putLong(this.key, value).apply();
    }

    // Synthetic methods
    public void setValue(Object ownerClass, KProperty<?> property, Long value) {
        // A null Long fails on longValue with NullPointerException before any write.
        this.writeLong(ownerClass, property, ((Number) value).longValue());
    }
}
