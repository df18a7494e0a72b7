package io.ringfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RingFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A 40-byte ring of two records: "defgh" with its header at 34, its data at 38 and 39 going on
     * after the header at 16; then "ij" with its header at 19.
     */
    private File ring() throws IOException {
        File file = folder.newFile("log");
        byte[] bytes = new byte[40];
        // The header is four big-endian ints: file length 40, element count 2, first element's
        // header at 34, last element's header at 19.
        ByteBuffer.wrap(bytes).putInt(40).putInt(2).putInt(34).putInt(19);
        // The length is a 4-byte int at 34 to 37, so 5 goes in its low byte at 37.
        bytes[37] = 5;
        System.arraycopy("de".getBytes(), 0, bytes, 38, 2);
        // Data that runs past byte 39 goes on at 16, right after the 16-byte file header, not at
        // 0.
        System.arraycopy("fgh".getBytes(), 0, bytes, 16, 3);
        bytes[22] = 2;
        System.arraycopy("ij".getBytes(), 0, bytes, 23, 2);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void elementsAreReadIntoOneArrayAcrossTheEndOfTheFile() throws IOException {
        try (RingFile file = new RingFile(ring())) {
            assertEquals("Extent[position = 34, length = 5]", file.first.toString());
            byte[] log = new byte[9];
            // Writing starts at index 2, so the first two bytes stay zero. The offset ends at 9,
            // that is 2 + 5 + 2.
            int[] offset = {2};
            file.forEach(new ByteArrayReader(log, offset));
            assertArrayEquals(new byte[] {0, 0, 'd', 'e', 'f', 'g', 'h', 'i', 'j'}, log);
            assertEquals(9, offset[0]);
        }
    }

    @Test
    public void streamStopsAtTheEndOfItsElement() throws IOException {
        try (RingFile file = new RingFile(ring())) {
            RingFileInputStream in = new RingFileInputStream(file, file.first);
            assertEquals('d', in.read());
            assertEquals('e', in.read());
            assertEquals('f', in.read());
            byte[] rest = new byte[8];
            // Seven bytes are asked for, but only "gh" is left in the element, so 2 is returned.
            assertEquals(2, in.read(rest, 1, 8 - 1));
            assertEquals('g', rest[1]);
            assertEquals(-1, in.read());
            assertEquals(-1, in.read(rest, 0, 1));
        }
    }
}
