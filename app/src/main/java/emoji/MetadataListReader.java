package emoji;

import java.nio.ByteBuffer;

/**
 * emoji2's MetadataListReader (package-private in emoji2): the metadata of a font file, read from
 * its start.
 */
public final class MetadataListReader {
    private MetadataListReader() {
    }

    public static ByteBuffer read(ByteBuffer fontFile) {
        // duplicate shares the bytes but keeps its own position, so the caller's buffer is not
        // moved.
        ByteBuffer metadata = fontFile.duplicate();
        metadata.rewind();
        return metadata;
    }
}
