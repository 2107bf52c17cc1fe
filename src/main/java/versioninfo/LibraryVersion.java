/*
 * Holds a library name and its version string as an immutable value that is equal and hashed only
 * when both fields match, so duplicates collapse in hash sets; toString renders both fields in a
 * braced form.
 */
package versioninfo;

import text.Strings;

/** Metadata about a library version. */
public final class LibraryVersion {
  /** The library name. */
  public final String libraryName;

  /** The version number or git commit hash. Never null. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Rejecting a null version here means equals, hashCode and toString never see a null version.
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
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return Strings.appendAndBuild(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
