package io.ringfile;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file of records kept as a ring (Crashlytics' QueueFile): a 16-byte header (file length, record
 * count, first and last record positions), then records of a 4-byte length and their data. Data
 * that reaches the end of the file goes on right after the header.
 */
public final class RingFile implements Closeable {
    static final int HEADER_LENGTH = 16;

    public final RandomAccessFile raf;
    public final int fileLength;
    public final int elementCount;
    public final Extent first;

    public RingFile(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "r");
        // Header ints are read big-endian, as RandomAccessFile.readInt does.
        this.fileLength = raf.readInt();
        this.elementCount = raf.readInt();
        int firstPosition = raf.readInt();
        this.first = readElement(firstPosition);
    }

    // The record at position: its length is read from its header, which may itself wrap.
    public Extent readElement(int position) throws IOException {
        // Position 0 means no record, since records start at or after the 16-byte header.
        if (position == 0) {
            return Extent.EMPTY;
        }
        byte[] header = new byte[4];
        readAt(position, header, 0, 4);
        // Big-endian: the bytes 00 00 01 02 give a length of 258.
        int length = ((header[0] & 0xff) << 24) | ((header[1] & 0xff) << 16) | ((header[2] & 0xff) << 8) | (header[3] & 0xff);
        return new Extent(position, length);
    }

    public int wrapPosition(int position) {
        // Example: with fileLength 100, position 104 becomes 16 + 104 - 100 = 20, four bytes past
        // the header.
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    // Reads count bytes from position, going on after the header when the end of the file is met.
    public void readAt(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(buffer, offset, count);
        } else {
            // Example: with fileLength 100, position 98 and count 4, two bytes come from 98, then
            // two from 16.
            int beforeEof = fileLength - position;
            raf.seek(position);
            raf.readFully(buffer, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }

    // Hands every record, oldest first, to the reader as a stream of its data.
    public void forEach(ByteReader reader) throws IOException {
        int position = first.offset;
        for (int i = 0; i < elementCount; i++) {
            Extent current = readElement(position);
            reader.readFully(new RingFileInputStream(this, current), current.length);
            // The next record follows the 4-byte length and the data; offset 20 and length 10 give
            // 34, wrapped when past the end.
            position = wrapPosition(current.offset + 4 + current.length);
        }
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }
}
