package runtime;

import java.nio.ByteBuffer;

/** emoji2's MetadataListReader.read: the metadata of the font file, read from its start. */
public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static ByteBuffer readMetadata(ByteBuffer fontFile) {
        ByteBuffer metadata = fontFile.duplicate();
        metadata.rewind();
        return metadata;
    }
}
