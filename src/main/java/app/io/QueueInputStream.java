/*
 * Exposes one region of a RingBuffer as an InputStream. Each read takes bytes from readPos, wraps
 * the position through wrapPosition and lowers remaining by the same amount, so reads return -1
 * once the region's length is used up.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class QueueInputStream extends InputStream {
    public final RingBuffer buffer;
    public int readPos;
    public int remaining;

    public QueueInputStream(RingBuffer ringBuffer, Region region) {
        this.buffer = ringBuffer;
        // contents start 4 bytes after the region's position
        this.readPos = ringBuffer.wrapPosition(region.position + 4);
        this.remaining = region.length;
    }

    @Override
    public final int read(byte[] bArr, int offset, int count) throws IOException {
        if (bArr == null) {
            throw new NullPointerException("buffer");
        }
        // The OR is negative if either offset or count is negative; the second test rejects ranges
        // that run past the array end, e.g. length 10, offset 8, count 3.
        if ((offset | count) < 0 || count > bArr.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int left = this.remaining;
        if (left > 0) {
            // Clamps the request to what is left of the region: with 5 left and count 8, only 5
            // bytes are copied and returned.
            if (count > left) {
                count = left;
            }
            int position = this.readPos;
            RingBuffer ringBuffer = this.buffer;
            ringBuffer.readAt(position, bArr, offset, count);
            this.readPos = ringBuffer.wrapPosition(this.readPos + count);
            this.remaining -= count;
            return count;
        }
        return -1;
    }

    @Override
    public final int read() throws IOException {
        int left = this.remaining;
        if (left == 0) {
            return -1;
        }
        RingBuffer ringBuffer = this.buffer;
        // Single-byte reads go straight to the backing file, so it must first seek to readPos.
        ringBuffer.file.seek(this.readPos);
        int read = ringBuffer.file.read();
        this.readPos = ringBuffer.wrapPosition(this.readPos + 1);
        this.remaining = left - 1;
        return read;
    }
}
