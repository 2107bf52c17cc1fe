/*
 * Declares a named store that takes long values by string key and can be flushed.
 */
package app.io;

public interface LongValueStore {
    void flush();

    String getName();

    void putLong(String key, long value);
}
