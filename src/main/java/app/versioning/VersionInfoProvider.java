/*
 * Builds a user agent of space-separated name/version tokens. The versions passed to the
 * constructor are joined once and cached. Each getUserAgent call appends a snapshot of the
 * versions in the registry's set at that moment, copied while holding that set's lock.
 */
package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Builds a user agent string from library versions, including those held by {@link LibraryRegistry}.
 */
public final class VersionInfoProvider implements UserAgentPublisher {

  public final String userAgent;
  public final LibraryRegistry registry;

  public VersionInfoProvider(Set<LibraryVersion> versions, LibraryRegistry registry) {
    this.userAgent = joinVersions(versions);
    this.registry = registry;
  }

  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = versions.iterator();
    while (it.hasNext()) {
      LibraryVersion version = it.next();
      sb.append(version.getLibraryName()).append('/').append(version.getVersion());
      // Adds a separator only between entries: {a/1, b/2} gives "a/1 b/2", and an empty set gives
      // "".
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public final String getUserAgent() {
    Set<LibraryVersion> libraries;
    synchronized (registry.versions) {
      libraries = Collections.unmodifiableSet(new LinkedHashSet<>(registry.versions));
    }
    // With nothing registered, the cached string is returned as is, with no trailing space added.
    if (libraries.isEmpty()) {
      return userAgent;
    }
    Set<LibraryVersion> registered;
    synchronized (registry.versions) {
      registered = libraries;
    }
    return userAgent + ' ' + joinVersions(registered);
  }
}
