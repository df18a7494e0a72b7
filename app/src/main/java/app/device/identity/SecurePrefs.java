/*
 * Stores string preferences with both entry names and values encrypted. Names go through
 * encryptField with nameKeyMaterial. The IV is fixed, so a given name always encrypts to the same
 * hex, and later reads and removals can find the entry. Values are encrypted with valueKeyMaterial
 * on write and decrypted with CipherKeys.deriveKeyBytes(false) on read. Sections map to preference
 * file names through prefsName.
 */
package app.device.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import kotlin.text.Charsets;
import org.slf4j.LoggerFactory;
import storage.PreferencesStore;
import security.KeyMaterial;

public final class SecurePrefs implements PreferencesStore {
    /**
     * The application context from the constructor, used for every preferences file lookup.
     */
    public final Context appContext;

    static {
        LoggerFactory.getLogger(SecurePrefs.class);
    }

    public SecurePrefs(Context context) {
        new ArrayList();
        this.appContext = context.getApplicationContext();
    }

    /**
     * Null stays null and empty stays empty without encryption. Otherwise the bytes come from the
     * platform default charset, and any encryption failure yields null.
     */
    public static String encryptField(KeyMaterial bytea, String plainText) {
        String strEncryptToHex;
        if (plainText == null) {
            return null;
        }
        if (plainText.length() <= 0) {
            return "";
        }
        try {
            int i2 = AesCipher.zeroValue;
            strEncryptToHex = AesCipher.encryptToHex(bytea, plainText.getBytes());
        } catch (Exception e) {
            strEncryptToHex = null;
        }
        return strEncryptToHex;
    }

    /**
     * A null or empty keyName selects a fixed default file name, and any other name gets a fixed
     * prefix; forSensitiveData appends ".persistent". Example: ("services.common", true) gives the
     * prefix followed by "services.common.persistent".
     */
    public static String prefsName(String keyName, boolean forSensitiveData) {
        String string;
        if (TextUtils.isEmpty(keyName)) {
            string = "com.sfr.android.prefs";
        } else {
            string = "com.dalrera.android." + keyName;
        }
        return forSensitiveData ? string + ".persistent" : string;
    }

    /**
     * A missing entry returns defaultValue, and a stored empty string returns "". A decryption
     * failure returns null, not defaultValue.
     */
    public static String readEncrypted(Context context, String prefsName, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        String strEncryptField = encryptField(CipherKeys.nameKeyMaterial, key);
        String str = null;
        String string = sharedPreferences.getString(strEncryptField, null);
        if (string == null) {
            return defaultValue;
        }
        if (string.length() <= 0) {
            str = "";
        } else {
            try {
                int i2 = AesCipher.zeroValue;
                byte[] bArrDecryptAes = AesCipher.decryptAes(string, CipherKeys.deriveKeyBytes(false), AesCipher.defaultIv());
                str = new String(bArrDecryptAes, 0, bArrDecryptAes.length, Charsets.UTF_8);
            } catch (Exception e) {
            }
        }
        return str;
    }

    /**
     * Each name is encrypted as on write so the removal matches the stored entry, and all removals
     * are applied together.
     */
    public static void removeKeys(Context context, String prefsName, String... keys) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(prefsName, 0).edit();
        for (String str : keys) {
            editorEdit.remove(encryptField(CipherKeys.nameKeyMaterial, str));
        }
        editorEdit.apply();
    }

    /**
     * A null value encrypts to null, which putString treats as removing the entry.
     */
    public static void writeEncrypted(Context context, String prefsName, String key, String value) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(prefsName, 0).edit();
        editorEdit.putString(encryptField(CipherKeys.nameKeyMaterial, key), encryptField(CipherKeys.valueKeyMaterial, value));
        editorEdit.apply();
    }

    /**
     * Reads from the section's ".persistent" file and returns null when the key is absent.
     */
    public final String getString(String section, String key) {
        String strPrefsName = prefsName(section, true);
        return readEncrypted(this.appContext, strPrefsName, key, null);
    }

    /**
     * Writes to the same ".persistent" file that getString reads for this section.
     */
    public final void putString(String section, String key, String value) {
        String strPrefsName = prefsName(section, true);
        writeEncrypted(this.appContext, strPrefsName, key, value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        // Any PreferencesStore is considered equal. A non-SecurePrefs holder throws
        // ClassCastException here.
        if (other instanceof PreferencesStore) {
            ((SecurePrefs) other).getClass();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
