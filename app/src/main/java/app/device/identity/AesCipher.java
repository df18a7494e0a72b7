/*
 * Hex-encoded AES in CTR mode with a 16-byte key built by repeating shorter key bytes.
 * encryptToHex pads some cleartexts, encrypts them and returns uppercase hex. decryptAes parses
 * hex with hexToBytes, decrypts, and strips a trailing run that its own padding rule recognises.
 * Both sides share that rule: a result whose length is a multiple of 8 and whose last byte is 1 to
 * 8 loses that many bytes. defaultIv supplies the fixed IV that callers pass in both directions.
 */
package app.device.identity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.LoggerFactory;
import security.KeyMaterial;

public abstract class AesCipher {
    /**
     * Set to 0 in the static initializer; being final, it never changes.
     */
    public static final int zeroValue;

    static {
        zeroValue = 0;
        LoggerFactory.getLogger(AesCipher.class);
    }

    /**
     * Decrypts hex ciphertext with the given key and IV and returns the cleartext minus any
     * padding it detects. The IV must be 16 bytes for AES. Example: a 5-byte key k0..k4 expands to
     * k0..k4 k0..k4 k0..k4 k0, 16 bytes in all.
     */
    public static byte[] decryptAes(String ciphertextHex, byte[] keyBytes, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArrExpandKey = null;
        if (keyBytes != null && keyBytes.length != 0) {
            // Repeat the key bytes to fill a 128-bit AES key
            int length = keyBytes.length;
            byte[] bArr = new byte[16];
            for (int i2 = 0; i2 < 16; i2++) {
                bArr[i2] = keyBytes[i2 % length];
            }
            bArrExpandKey = bArr;
        }
        byte[] bArrHexToBytes = hexToBytes(ciphertextHex);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArrExpandKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE. With CTR the output has the same length as the
        // hex-decoded input.
        cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
        byte[] bArrDoFinal = cipher.doFinal(bArrHexToBytes);
        // The last byte counts trailing padding bytes when it looks like block padding
        byte b2 = bArrDoFinal[bArrDoFinal.length - 1];
        // Example: a 16-byte result ending in 0x05 drops its last 5 bytes, leaving 11. Some
        // results come back unchanged: a 10-byte one, or one whose last byte is 0 or 0x80 and
        // above (negative as a Java byte).
        if (b2 < 0 || b2 > 8 || bArrDoFinal.length % 8 != 0) {
            b2 = 0;
        }
        byte[] bArrCopyOf = Arrays.copyOf(bArrDoFinal, bArrDoFinal.length - b2);
        return bArrCopyOf;
    }

    /**
     * Encrypts cleartext with the bytes from KeyMaterial and the fixed default IV, and returns two
     * uppercase hex digits per byte. Because the IV is fixed, equal key bytes and cleartext always
     * give equal output.
     */
    public static String encryptToHex(KeyMaterial bytea, byte[] cleartext) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = bytea.keyBytes();
        byte[] iv = defaultIv();
        // decryptAes takes a last byte of 1..8 on a multiple-of-8 length as a padding count, so
        // such a cleartext gets one more block of 8 bytes of 8 to come back whole.
        int last = cleartext.length > 0 ? cleartext[cleartext.length - 1] : 0;
        // Example: 8 bytes ending in 0x03 become 16 bytes, the last 8 all 0x08. decryptAes strips
        // those 8 and returns the original 8.
        if (cleartext.length % 8 == 0 && last >= 1 && last <= 8) {
            cleartext = Arrays.copyOf(cleartext, cleartext.length + 8);
            Arrays.fill(cleartext, cleartext.length - 8, cleartext.length, (byte) 8);
        }
        byte[] bArrExpandKey = null;
        // Same expansion as in decryptAes: the key bytes repeat cyclically until 16 are filled.
        if (keyBytes.length != 0) {
            int length = keyBytes.length;
            byte[] bArr = new byte[16];
            for (int i2 = 0; i2 < 16; i2++) {
                bArr[i2] = keyBytes[i2 % length];
            }
            bArrExpandKey = bArr;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArrExpandKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. With CTR the output length equals the input length, so the
        // cipher adds no padding of its own.
        cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
        byte[] bArrDoFinal = cipher.doFinal(cleartext);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int i3 = 0;
        for (byte b : bArrDoFinal) {
            i3++;
            if (i3 > 1) {
                sb.append("");
            }
            // %02x on a Byte prints its unsigned two-digit value, so -1 becomes ff, which the
            // upper-casing below turns into FF.
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append("");
        String string = sb.toString();
        Locale root = Locale.ROOT;
        String upperCase = string.toUpperCase(root);
        return upperCase;
    }

    /**
     * Builds the fixed IV, where byte i is 117 - 2i, running from 117 down to 87 across 16 bytes.
     * Each call returns a new array.
     */
    public static byte[] defaultIv() {
        byte[] bArr = new byte[16];
        for (int i2 = 0; i2 < 16; i2++) {
            bArr[i2] = (byte) (117 - (i2 * 2));
        }
        return bArr;
    }

    /**
     * Converts hex text to bytes two characters at a time, and null or empty input gives null. A
     * final odd character is ignored because the length is halved by integer division. A pair that
     * isn't hex throws NumberFormatException. Example: "ff" parses to 255, which the cast stores
     * as -1.
     */
    public static final byte[] hexToBytes(String hexData) {
        if (hexData != null && hexData.length() <= 0) {
            hexData = null;
        }
        if (hexData == null) {
            return null;
        }
        int length = hexData.length() / 2;
        byte[] bArr = new byte[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = i2 * 2;
            String strSubstring = hexData.substring(i3, i3 + 2);
            bArr[i2] = (byte) Integer.valueOf(strSubstring, 16).intValue();
        }
        return bArr;
    }
}
