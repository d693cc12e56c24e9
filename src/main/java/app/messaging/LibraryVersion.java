/*
 * Immutable pair of a library name and a version string, with value equality on both fields, a
 * matching hash code and a readable text form.
 */
package app.messaging;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is checked here; libraryName is not, yet equals and hashCode dereference it, so
    // callers must pass a non-null name.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      if (libraryName.equals(that.libraryName) && version.equals(that.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Built only from the two fields that equals compares, so equal pairs always hash alike.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithString(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
