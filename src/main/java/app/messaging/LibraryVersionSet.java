package app.messaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** A summary of LibraryVersions, extended by the versions registered in a TaggedPayload. */
public final class LibraryVersionSet {
  public final String versionSummary;
  public final TaggedPayload source;

  /** Create a new LibraryVersionSet with the summary of the given library versions. */
  public LibraryVersionSet(Set<LibraryVersion> libraryVersionSet, TaggedPayload source) {
    this.versionSummary = formatVersions(libraryVersionSet);
    this.source = source;
  }

  /** Serialize a collection of LibraryVersions into a space-separated "library/version" list. */
  public static String formatVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder versionBuilder = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion library = iterator.next();
      versionBuilder.append(library.libraryName);
      versionBuilder.append('/');
      versionBuilder.append(library.version);

      if (iterator.hasNext()) {
        versionBuilder.append(' ');
      }
    }
    return versionBuilder.toString();
  }

  /** Get the version summary followed by the versions currently registered in the source. */
  public final String describe() {
    String cloudLogEpoch = this.versionSummary;
    TaggedPayload source = this.source;
    Set<LibraryVersion> registered;
    synchronized ((HashSet) source.libraryVersions) {
      registered = Collections.unmodifiableSet((HashSet<LibraryVersion>) source.libraryVersions);
    }
    if (registered.isEmpty()) {
      return cloudLogEpoch;
    }
    StringBuilder builder = new StringBuilder().append(cloudLogEpoch).append(' ');
    Set<LibraryVersion> current;
    synchronized ((HashSet) source.libraryVersions) {
      current = Collections.unmodifiableSet((HashSet<LibraryVersion>) source.libraryVersions);
    }
    return builder.append(formatVersions(current)).toString();
  }
}
