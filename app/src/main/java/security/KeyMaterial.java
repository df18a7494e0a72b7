package security;

import app.device.identity.CipherKeys;

/**
 * Key material for the encrypted preferences, chosen by kind: 17 is the value key (the one values
 * are read back with, {@code CipherKeys.deriveKeyBytes(false)}), 16 the key-name key
 * ({@code CipherKeys.deriveKeyBytes(true)}).
 */
public final class KeyMaterial {
    public final int kind;

    public KeyMaterial(int kind) {
        this.kind = kind;
    }

    /**
     * A kind other than 16 or 17 throws here, on first use, not in the constructor.
     */
    public final byte[] keyBytes() {
        switch (this.kind) {
            case 16:
                return CipherKeys.deriveKeyBytes(true);
            case 17:
                return CipherKeys.deriveKeyBytes(false);
            default:
                throw new IllegalStateException("No key material for kind " + this.kind);
        }
    }
}
