/*
 * Copies a run of bytes from a QueueInputStream into a byte array, writing at an offset kept in a
 * one-element int array, then advances that offset by the requested length and closes the stream,
 * even if the read fails.
 */
package app.io;

import java.io.IOException;

import common.RatioConverter;
import data.DataSource;

public final class ByteArrayReader implements StreamReader {
    public static final RatioConverter DEFAULT_STATE = new RatioConverter(24);
    public final Object source;
    public Object state;

    public ByteArrayReader(DataSource dataSource) {
        this.source = dataSource;
        this.state = DEFAULT_STATE;
    }

    @Override
    public final void readFrom(QueueInputStream queueInputStream, int length) throws IOException {
        int[] offset = (int[]) this.state;
        try {
            queueInputStream.read((byte[]) this.source, offset[0], length);
            offset[0] = offset[0] + length;
        } finally {
            queueInputStream.close();
        }
    }

    /**
     * The offset array is held by reference, so the caller sees the advanced position after each
     * readFrom.
     */
    public ByteArrayReader(byte[] bytes, int[] offset) {
        this.source = bytes;
        this.state = offset;
    }
}
