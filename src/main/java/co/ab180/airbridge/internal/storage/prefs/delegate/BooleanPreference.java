/*
 * Kotlin property delegate that backs a Boolean with one SharedPreferences key. Reads return the
 * stored value or defaultValue, and writes are saved with apply. The owner object and property
 * metadata are ignored, so the key alone decides what is read and written.
 */
package co.ab180.airbridge.internal.storage.prefs.delegate;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
    private final boolean defaultValue;
    private final String key;
    private final SharedPreferences preferences;

    public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Boolean getValue(Object thisRef, KProperty<?> property) {
        return this.readBoolean(thisRef, property);
    }

    public Boolean readBoolean(Object thisRef, KProperty<?> property) {
        // A missing key yields defaultValue. getBoolean throws ClassCastException if the key holds
        // a value of another type.
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }

    public void writeBoolean(Object thisRef, KProperty<?> property, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following read already sees the new value.
        this.preferences.edit().putBoolean(this.key, value).apply();
    }

    // Synthetic methods
    public void setValue(Object ownerClass, KProperty<?> property, Boolean value) {
        // Unboxing means a null value throws NullPointerException before anything is written.
        this.writeBoolean(ownerClass, property, ((Boolean) value).booleanValue());
    }
}
