/*
 * Joins a fixed set of versions into a string once at construction; describe returns that string,
 * followed by a space and the source's current snapshot joined the same way whenever the snapshot
 * is non-empty.
 */
package versioninfo;

import java.util.Iterator;
import java.util.Set;

/** Collects and caches library versions */
public final class LibraryVersions {

  public final String versionString;
  public final TypedDelegate source;

  public LibraryVersions(Set<LibraryVersion> versionList, TypedDelegate source) {
    this.versionString = joinVersions(versionList);
    this.source = source;
  }

  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder listBuilder = new StringBuilder();

    for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
      LibraryVersion version = iterator.next();
      listBuilder.append(version.libraryName);
      listBuilder.append('/');
      listBuilder.append(version.version);

      // Separators go only between entries, in the set's iteration order: a/1 and b/2 give "a/1
      // b/2", and an empty set gives "".
      if (iterator.hasNext()) {
        listBuilder.append(' ');
      }
    }

    return listBuilder.toString();
  }

  public String describe() {

    if (source.snapshot().isEmpty()) { // No dynamic versions
      return versionString;
    }

    String actualVersions = joinVersions(source.snapshot());
    return versionString + " " + actualVersions;
  }
}
