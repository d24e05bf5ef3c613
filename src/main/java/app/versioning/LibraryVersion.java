package app.versioning;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * A data class representing the version of a specific library.
 */
@AutoValue
public abstract class LibraryVersion {
  /**
   * Must not be null, since equals and hashCode use these values.
   */
  @Nonnull
  public abstract String getLibraryName();

  @Nonnull
  public abstract String getVersion();

}
