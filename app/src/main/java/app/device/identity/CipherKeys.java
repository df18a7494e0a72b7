/*
 * Holds the key material for encrypted preference names and values, and builds two fixed key byte
 * sequences from character arithmetic, caching each after its first use. deriveKeyBytes fills a
 * 17-char array by a pattern chosen by the flag, trims characters at or below space from both
 * ends, and returns the UTF-8 bytes of what remains.
 */
package app.device.identity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import security.KeyMaterial;

public abstract class CipherKeys {

    /**
     * SecurePrefs encrypts stored values with this material.
     */
    public static final KeyMaterial valueKeyMaterial = new KeyMaterial(17);

    /**
     * SecurePrefs encrypts entry names with this material, so the same name always maps to the
     * same stored key.
     */
    public static final KeyMaterial nameKeyMaterial = new KeyMaterial(16);

    /**
     * Stays null until the first deriveKeyBytes(true) call, which sets it; later calls with true
     * return it directly.
     */
    public static byte[] cachedNumericKey;

    public static byte[] cachedAlphaKey;

    public static byte[] deriveKeyBytes(boolean numeric) {
        byte[] bArr = cachedNumericKey;
        byte[] b = null;
        if (bArr != null && numeric) {
            return bArr;
        }
        byte[] bArr2 = cachedAlphaKey;
        if (bArr2 != null && !numeric) {
            return bArr2;
        }
        char[] cArr = new char[17];
        for (int i2 = 0; i2 < 16; i2++) {
            if (numeric) {
                // In the numeric case, indexes 0 to 9 get ten descending digit characters and
                // indexes 10 to 15 get spaces, so the trimmed key is 10 bytes.
                if (i2 <= 9) {
                    cArr[i2] = (char) (57 - i2);
                } else {
                    cArr[i2] = ' ';
                }
            } else if (i2 <= 5) {
                // Otherwise every written character has a code of at least 48 (63 - 15), so only
                // the trailing NUL is trimmed and the key is 16 bytes.
                cArr[i2] = (char) (102 - i2);
            } else {
                cArr[i2] = (char) (63 - i2);
            }
        }
        if (numeric) {
            String strValueOf = String.valueOf(cArr);
            int length = strValueOf.length() - 1;
            int i3 = 0;
            boolean zCompare = false;
            // Works like String.trim: the start moves past characters with code at most 32, then
            // the end moves back the same way until a character above space is found.
            while (i3 <= length) {
                boolean z = Intrinsics.compare((int) strValueOf.charAt(!zCompare ? i3 : length), 32) <= 0;
                if (zCompare) {
                    if (!z) {
                        break;
                    }
                    length--;
                } else if (z) {
                    i3++;
                } else {
                    zCompare = true;
                }
            }
            b = strValueOf.subSequence(i3, length + 1).toString().getBytes(Charsets.UTF_8);
            cachedNumericKey = b;
        } else {
            String strValueOf2 = String.valueOf(cArr);
            int length2 = strValueOf2.length() - 1;
            int i4 = 0;
            boolean zCompare2 = false;
            while (i4 <= length2) {
                boolean z2 = Intrinsics.compare((int) strValueOf2.charAt(!zCompare2 ? i4 : length2), 32) <= 0;
                if (zCompare2) {
                    if (!z2) {
                        break;
                    }
                    length2--;
                } else if (z2) {
                    i4++;
                } else {
                    zCompare2 = true;
                }
            }
            b = strValueOf2.subSequence(i4, length2 + 1).toString().getBytes(Charsets.UTF_8);
            cachedAlphaKey = b;
        }
        return b;
    }
}
