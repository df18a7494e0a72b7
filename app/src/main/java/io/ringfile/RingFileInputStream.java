/*
 * Streams the bytes of one extent of a RingFile, starting 4 header bytes past the extent offset
 * and stopping after extent.length bytes. Every position is passed through file.wrapPosition, so
 * reads can run past the end of the file and continue from the wrapped position.
 */
package io.ringfile;

import java.io.IOException;
import java.io.InputStream;

public final class RingFileInputStream extends InputStream {
    public final RingFile file;
    public int position, remaining;

    public RingFileInputStream(RingFile file, Extent extent) {
        this.file = file;
        this.position = file.wrapPosition(extent.offset + 4 /* length of header bytes */);
        this.remaining = extent.length;
    }

    @Override
    public int read() throws IOException {
        // Returns -1 at the end of the extent without seeking.
        if (remaining == 0) return -1;
        file.raf.seek(position);
        int result = file.raf.read();
        position = file.wrapPosition(position + 1);
        remaining--;
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // Or-ing offset and count is negative when either one is negative, so one test rejects
        // both.
        if ((offset | count) < 0 || count > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // With 3 bytes remaining and count 10, length is 3 and the next call returns -1; count 0
        // with bytes remaining returns 0.
        if (remaining <= 0) return -1;
        int length = Math.min(count, remaining);

        int read = position;
        file.readAt(read, buffer, offset, length);
        this.position = file.wrapPosition(position + length);
        remaining -= length;
        return length;
    }
}
