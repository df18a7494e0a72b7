/*
 * Decrypts hex strings that carry their own IV, using a key built from the SEGMENTS table. The
 * last 32 hex characters are a 16-byte IV and the rest is ciphertext, which AesCipher.decryptAes
 * decrypts and un-pads. decryptString returns the result as UTF-8 text and decryptToChars as
 * ISO-8859-1 characters; decode and decryptToBytes both forward to decryptToChars.
 */
package app.device.identity;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.text.Charsets;
import org.slf4j.LoggerFactory;

public abstract class PasswordDecoder {
    /**
     * buildKeyBytes needs at least five entries, each with at least three characters, or it
     * throws.
     */
    public static final String[] SEGMENTS;

    static {
        LoggerFactory.getLogger(PasswordDecoder.class);
        SEGMENTS = new String[]{"KEY", "KEY", "KEY", "KEY", "KEY"};
    }

    // Interleaves the segments column by column into a 15-byte key
    public static byte[] buildKeyBytes() {
        // Byte i2*5 + i3 takes character i2 of segment i3; for example, byte 7 is character 1 of
        // segment 2. decryptAes then repeats these 15 bytes, so its 16th key byte equals the
        // first.
        byte[] bArr = new byte[15];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 5; i3++) {
                bArr[i3 + (i2 * 5)] = (byte) SEGMENTS[i3].charAt(i2);
            }
        }
        return bArr;
    }

    // The last 32 hex characters hold the IV, the rest is the ciphertext
    public static String decryptString(String encryptedWithIv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Empty input returns at once, before any key is built.
        if (encryptedWithIv.length() <= 0) {
            return "";
        }
        byte[] bArrBuildKeyBytes = buildKeyBytes();
        int i2 = AesCipher.zeroValue;
        // Input shorter than an IV is rejected. Input that is exactly an IV, with no ciphertext,
        // gives an empty result.
        if (encryptedWithIv.length() < 32) {
            throw new IllegalArgumentException();
        }
        if (encryptedWithIv.length() == 32) {
            return "";
        }
        // Example: a 48-character input splits into 16 hex characters of ciphertext (8 bytes) and
        // a 32-character IV (16 bytes).
        String strSubstring = encryptedWithIv.substring(encryptedWithIv.length() - 32);
        byte[] bArrHexToBytes = AesCipher.hexToBytes(strSubstring);
        if (bArrHexToBytes == null) {
            bArrHexToBytes = new byte[0];
        }
        String strSubstring2 = encryptedWithIv.substring(0, encryptedWithIv.length() - 32);
        byte[] bArrDecryptAes = AesCipher.decryptAes(strSubstring2, bArrBuildKeyBytes, bArrHexToBytes);
        // The cleartext bytes are read as UTF-8.
        return new String(bArrDecryptAes, 0, bArrDecryptAes.length, Charsets.UTF_8);
    }

    public static char[] decryptToChars(String encryptedWithIv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArr;
        if (encryptedWithIv.length() <= 0) {
            return new char[0];
        }
        byte[] bArrBuildKeyBytes = buildKeyBytes();
        int i2 = AesCipher.zeroValue;
        if (encryptedWithIv.length() < 32) {
            throw new IllegalArgumentException();
        }
        // An IV with nothing before it decrypts to no bytes and so to no chars.
        if (encryptedWithIv.length() == 32) {
            bArr = new byte[0];
        } else {
            String strSubstring = encryptedWithIv.substring(encryptedWithIv.length() - 32);
            byte[] bArrHexToBytes = AesCipher.hexToBytes(strSubstring);
            if (bArrHexToBytes == null) {
                bArrHexToBytes = new byte[0];
            }
            String strSubstring2 = encryptedWithIv.substring(0, encryptedWithIv.length() - 32);
            bArr = AesCipher.decryptAes(strSubstring2, bArrBuildKeyBytes, bArrHexToBytes);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bArr);
        // ISO-8859-1 maps each byte to exactly one char, so byte values 0 to 255 come back as
        // chars of the same value.
        return StandardCharsets.ISO_8859_1.decode(buffer).array();
    }

    /** The name callers use for {@link #decryptToChars(String)}. */
    public static char[] decode(String encryptedWithIv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptToChars(encryptedWithIv);
    }

    /** The name callers use for {@link #decryptToChars(String)}. */
    public static char[] decryptToBytes(String encryptedWithIv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptToChars(encryptedWithIv);
    }
}
