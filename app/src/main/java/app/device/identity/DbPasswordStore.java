/*
 * Manages a password for each database, kept encrypted in SharedPreferences, and deletes database
 * files. getDatabasePassword finds the entry under the encrypted name of "db_pw" in the
 * preferences file derived from the database name, decrypts it, and returns its characters. If
 * nothing usable is found, it generates a random password, stores it encrypted, and returns it.
 */
package app.device.identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import settings.SecurePrefsProvider;
import org.slf4j.LoggerFactory;
import storage.PreferencesStore;
import security.KeyMaterial;

public abstract class DbPasswordStore {

    static {
        LoggerFactory.getLogger(DbPasswordStore.class);
    }

    /**
     * Deletes the database file and, if present, its -journal file from the app's databases
     * directory. The results of delete are ignored.
     */
    public static void deleteDatabase(Context context, String dbName) {
        File file = new File(context.getApplicationInfo().dataDir + "/databases");
        File file2 = new File(file, dbName);
        file2.delete();
        File file3 = new File(file, dbName.concat("-journal"));
        if (file3.exists()) {
            file3.delete();
        }
    }

    public static char[] getDatabasePassword(Context context, String dbName) {
        PreferencesStore prefsStore;
        prefsStore = SecurePrefsProvider.get(context);
        SharedPreferences sharedPreferences = ((SecurePrefs) prefsStore).appContext.getSharedPreferences(SecurePrefs.prefsName(dbName, true), 0);
        KeyMaterial nameKeyMaterial = CipherKeys.nameKeyMaterial;
        byte[] bArrDecryptAes = null;
        // Entry names are encrypted deterministically, so this matches the name written further
        // down.
        String encryptField = SecurePrefs.encryptField(nameKeyMaterial, "db_pw");
        String string = sharedPreferences.getString(encryptField, null);
        if (string != null && string.length() > 0) {
            try {
                int i2 = AesCipher.zeroValue;
                byte[] bArrDeriveKeyBytes = CipherKeys.deriveKeyBytes(false);
                // Any failure is swallowed and leaves bArrDecryptAes null. Control then falls
                // through to generating a new password, which replaces the stored entry.
                bArrDecryptAes = AesCipher.decryptAes(string, bArrDeriveKeyBytes, AesCipher.defaultIv());
            } catch (Exception e) {
            }
        }
        if (bArrDecryptAes != null) {
            ByteBuffer buffer = ByteBuffer.wrap(bArrDecryptAes);
            // The decoded text fills exactly charBuffer.limit() chars, so the returned array holds
            // only the password.
            CharBuffer charBuffer = Charset.forName("UTF-8").decode(buffer);
            char[] cArr = new char[charBuffer.limit()];
            charBuffer.get(cArr);
            return cArr;
        }
        // No stored password: generate 10 to 19 printable ASCII characters and store them encrypted
        SecureRandom secureRandom = new SecureRandom();
        // nextInt(10) + 10 gives 10 to 19 bytes, each from 33 to 125, so the UTF-8 decode below
        // yields one char per byte.
        int random = secureRandom.nextInt(10) + 10;
        byte[] bArr = new byte[random];
        for (int i3 = 0; i3 < random; i3++) {
            bArr[i3] = (byte) (secureRandom.nextInt(93) + 33);
        }
        prefsStore = SecurePrefsProvider.get(context);
        SharedPreferences.Editor editorEdit = ((SecurePrefs) prefsStore).appContext.getSharedPreferences(SecurePrefs.prefsName(dbName, true), 0).edit();
        String encryptField2 = SecurePrefs.encryptField(nameKeyMaterial, "db_pw");
        KeyMaterial valueKeyMaterial = CipherKeys.valueKeyMaterial;
        if (random <= 0) {
            encryptField = null;
        } else {
            try {
                int i4 = AesCipher.zeroValue;
                // If encryption throws, null is stored under the name.
                encryptField = AesCipher.encryptToHex(valueKeyMaterial, bArr);
            } catch (Exception e2) {
                encryptField = null;
            }
        }
        editorEdit.putString(encryptField2, encryptField);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editorEdit.apply();
        ByteBuffer buffer = ByteBuffer.wrap(bArr);
        CharBuffer charBuffer = Charset.forName("UTF-8").decode(buffer);
        char[] cArr = new char[charBuffer.limit()];
        charBuffer.get(cArr);
        return cArr;
    }

    /** The name callers use for {@link #getDatabasePassword(Context, String)}. */
    public static char[] getPassword(Context context, String dbName) {
        return getDatabasePassword(context, dbName);
    }
}
