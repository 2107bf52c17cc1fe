/*
 * Callback that consumes a given number of bytes from a QueueInputStream.
 */
package app.io;

import java.io.IOException;

public interface StreamReader {
    void readFrom(QueueInputStream queueInputStream, int length) throws IOException;
}
