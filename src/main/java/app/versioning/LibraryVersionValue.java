/*
 * Immutable value that pairs a library name with a version string. It implements LibraryVersion
 * with equality, hashing and text form based on both fields.
 */
package app.versioning;

import javax.annotation.Nonnull;

/**
 * A data class representing the version of a specific library.
 */
public final class LibraryVersionValue extends LibraryVersion {

  public LibraryVersionValue(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is checked; a null version fails here with the message "Null version".
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  public final String libraryName;
  public final String version;

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any LibraryVersion through its getters, so it matches another implementation
    // that has an equal name and version.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two fields in a fixed order with the multiplier 1000003, so equal name and version
    // always give equal hashes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
