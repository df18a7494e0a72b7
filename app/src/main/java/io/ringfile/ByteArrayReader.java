/*
 * Copies bytes from a RingFileInputStream into a byte array at a cursor kept in state[0],
 * advancing the cursor after each read.
 */
package io.ringfile;

import files.FileStore;

import java.io.IOException;

public final class ByteArrayReader implements ByteReader {

    public static final KindMarker FACTORY = new KindMarker(7);

    /**
     * An int[] cursor in the array constructor, FACTORY in the FileStore constructor; readFully
     * casts to int[] and byte[], so it requires the array form.
     */
    public Object state;
    public final Object source;

    public ByteArrayReader(byte[] source, int[] state) {
        this.source = source;
        this.state = state;
    }

    public ByteArrayReader(FileStore source) {
        this.source = source;
        this.state = FACTORY;
    }

    @Override
    public void readFully(RingFileInputStream in, int byteCount) throws IOException {
        int[] state = (int[]) this.state;
        int offset = state[0];
        try {
            in.read((byte[]) source, offset, byteCount);
            // With cursor 10 and byteCount 4 the cursor becomes 14; it stays unchanged if read
            // throws, and the stream is closed either way.
            state[0] = offset + byteCount;
        } finally {
            in.close();
        }
    }

}
