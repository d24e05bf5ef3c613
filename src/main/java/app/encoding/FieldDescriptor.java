/*
 * Holds a field name plus a map of extra properties keyed by class, with value equality over both
 * parts, so two descriptors built from the same name and equal maps are interchangeable, for
 * example as map keys.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** Describes the meta-data associated with an object property. */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Creates a {@link FieldDescriptor} by the given name and no properties. */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    // Mixes the name hash with the properties hash using the multiplier 31, which matches equals
    // comparing both parts.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  @NonNull
  public final String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }
}
