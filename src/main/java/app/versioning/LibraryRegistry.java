package app.versioning;

import java.util.HashSet;

/**
 * Holds library versions that are appended to the user agent.
 */
public final class LibraryRegistry {
  /**
   * VersionInfoProvider locks this set while reading it.
   */
  public final HashSet versions;
  public static volatile LibraryRegistry instance;

  public LibraryRegistry() {
    versions = new HashSet<>();
  }

}
