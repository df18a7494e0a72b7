package app.logging;

import com.google.android.datatransport.cct.internal.ExperimentIds;
import java.util.Arrays;

/** The transport's experiment ids value; the blobs compare by content. */
public final class ExperimentIdsImpl extends ExperimentIds {
    private final byte[] clearBlob;
    private final byte[] encryptedBlob;

    public ExperimentIdsImpl(byte[] clearBlob, byte[] encryptedBlob) {
        // Both arrays are stored as passed, so later changes by the caller change equals and
        // hashCode.
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public byte[] getClearBlob() {
        // Returns the stored array itself, not a copy.
        return clearBlob;
    }

    @Override
    public byte[] getEncryptedBlob() {
        return encryptedBlob;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExperimentIdsImpl && Arrays.equals(clearBlob, ((ExperimentIdsImpl) o).clearBlob)
                && Arrays.equals(encryptedBlob, ((ExperimentIdsImpl) o).encryptedBlob);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(null) is 0, so two null blobs hash to 0.
        return 31 * Arrays.hashCode(clearBlob) + Arrays.hashCode(encryptedBlob);
    }

    @Override
    public String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(clearBlob) + ", encryptedBlob=" + Arrays.toString(encryptedBlob) + "}";
    }
}
