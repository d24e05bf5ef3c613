/*
 * Delegates an Int property to a single SharedPreferences key. It falls back to defaultValue when
 * the key is absent and saves through apply. thisRef and property are unused, so only the key
 * decides which value is read.
 */
package co.ab180.airbridge.internal.storage.prefs.delegate;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPreference implements ReadWriteProperty<Object, Integer> {
    private final int defaultValue;
    private final String key;
    private final SharedPreferences preferences;

    public IntPreference(SharedPreferences sharedPreferences, String key, int defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Integer getValue(Object thisRef, KProperty<?> property) {
        return this.readInt(thisRef, property);
    }

    public Integer readInt(Object thisRef, KProperty<?> property) {
        // A value stored under another type makes getInt throw ClassCastException instead of
        // falling back to the default.
        return this.preferences.getInt(this.key, this.defaultValue);
    }

    public void writeInt(Object thisRef, KProperty<?> property, int value) {
        // apply changes memory immediately and persists asynchronously, so the next read returns
        // the new number.
        this.preferences.edit().putInt(this.key, value).apply();
    }

    // Synthetic methods
    public void setValue(Object ownerClass, KProperty<?> property, Integer value) {
        // A null Integer fails on intValue with NullPointerException, so nothing is written.
        this.writeInt(ownerClass, property, ((Number) value).intValue());
    }
}
