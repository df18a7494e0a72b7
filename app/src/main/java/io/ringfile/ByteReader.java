/*
 * Contract for reading a given number of bytes from a ring-file stream.
 */
package io.ringfile;

import java.io.IOException;

public interface ByteReader {
    void readFully(RingFileInputStream in, int byteCount) throws IOException;
}
