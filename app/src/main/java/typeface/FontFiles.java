package typeface;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** Maps a font file in memory with TypefaceCompatUtil.mmap, or gives null. */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // The null is the cancellation signal, so the mapping cannot be cancelled.
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
