package messaging;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** emoji2's MetadataRepo, made from the emoji font and its metadata. */
public final class UploadLambda {
    public final MetadataRepo repo;

    public UploadLambda(Typeface typeface, ByteBuffer metadata) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
