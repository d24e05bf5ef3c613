/*
 * Read-only delegate that keeps a random UUID string under one SharedPreferences key. It creates
 * and saves a new one on first read, or whenever the stored text does not parse as a UUID. Later
 * reads return the saved id unchanged, and any attempt to assign the property throws.
 */
package co.ab180.airbridge.internal.storage.prefs.delegate;

import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class UuidPreference implements ReadWriteProperty<Object, String> {
    private final String key;
    private final SharedPreferences preferences;

    public UuidPreference(SharedPreferences sharedPreferences, String key) {
        this.preferences = sharedPreferences;
        this.key = key;
    }

    /**
     * Valid means UUID.fromString accepts the text; any IllegalArgumentException from parsing
     * counts as invalid.
     */
    private final boolean isValidUuid(String value) {
        try {
            UUID.fromString(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public String getValue(Object thisRef, KProperty<?> property) {
        return this.readOrCreateUuid(thisRef, property);
    }

    // A missing or malformed stored id is replaced by a fresh random one
    public String readOrCreateUuid(Object thisRef, KProperty<?> property) {
        String value = this.preferences.getString(this.key, "");
        // Either condition triggers regeneration. An empty string also fails parsing, so both
        // checks agree on it.
        if (value.length() == 0 | !this.isValidUuid(value)) {
            UUID uuid = UUID.randomUUID();
            value = uuid.toString();
            // Saving the new id is what makes it stable across reads; without this write, each
            // read would return a different UUID.
            this.preferences.edit().putString(this.key, value).apply();
        }
        return value;
    }

    public void writeUuid(Object thisRef, KProperty<?> property, String value) {
        // Assignment always throws, so the stored id cannot be overwritten through the property.
        throw new UnsupportedOperationException();
    }

    // Synthetic methods
    public void setValue(Object ownerClass, KProperty<?> property, String value) {
        this.writeUuid(ownerClass, property, (String) value);
    }
}
