package app.device.identity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import settings.SecurePrefsProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DeviceIdentifiers.cache.deviceId = null;
        DeviceIdentifiers.cache.androidId = null;
        DeviceIdentifiers.cache.installationId = null;
        DeviceIdentifiers.cache.serial = null;
        InstallationId.cachedId = null;
    }

    private void setAndroidId(String id) {
        Settings.Secure.putString(context.getContentResolver(), "android_id", id);
    }

    private String rawPrefs(String name) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : context.getSharedPreferences(name, 0).getAll().entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void deviceIdIsKeptAndResetGivesTheNewAndroidId() {
        setAndroidId("a1b2c3");
        String id = DeviceIdentifiers.getDeviceId(context);
        assertEquals("a1b2c3", id);
        setAndroidId("d4e5f6");
        assertEquals(id, DeviceIdentifiers.getDeviceId(context));
        DeviceIdentifiers.resetIdentifiers(context);
        assertEquals("d4e5f6", DeviceIdentifiers.getDeviceId(context));
        // The choice is stored encrypted, not as plain text.
        assertFalse(rawPrefs("com.dalrera.android.services.common.persistent").contains("d4e5f6"));
    }

    @Test
    public void deviceIdPrefersSerialThenFallsBackToInstallationId() {
        ShadowBuild.setSerial("SER123");
        setAndroidId("a1b2c3");
        assertEquals("SER123", DeviceIdentifiers.getDeviceId(context));

        DeviceIdentifiers.cache.serial = null;
        ShadowBuild.setSerial("UNKNOWN");
        setAndroidId("9774d56d682e549c");
        DeviceIdentifiers.resetIdentifiers(context);
        // The blocked Android id counts as none; the stored one was removed by the reset.
        assertEquals(InstallationId.getInstallationId(context), DeviceIdentifiers.getDeviceId(context));
    }

    @Test
    public void modelAndBuildNumberComeFromTheBuild() {
        ShadowBuild.setModel("Box 7");
        ReflectionHelpers.setStaticField(android.os.Build.class, "DISPLAY", "R1.2.3");
        assertEquals("Box 7", DeviceIdentifiers.getModel());
        assertEquals("R1.2.3", DeviceIdentifiers.getBuildNumber());
    }

    @Test
    public void securePrefsReadBackEncryptedValuesAndDefaults() {
        SecurePrefs prefs = (SecurePrefs) SecurePrefsProvider.get(context);
        prefs.putString("test", "colour", "vermilion");
        assertEquals("vermilion", prefs.getString("test", "colour"));
        String raw = rawPrefs(SecurePrefs.prefsName("test", true));
        assertFalse(raw.contains("colour"));
        assertFalse(raw.contains("vermilion"));
        assertNull(prefs.getString("test", "missing"));
        assertEquals("dflt", SecurePrefs.readEncrypted(context, SecurePrefs.prefsName("test", true), "missing", "dflt"));
        prefs.putString("test", "empty", "");
        assertEquals("", prefs.getString("test", "empty"));
        // Sixteen bytes whose last one could pass for a padding count come back whole.
        prefs.putString("test", "sixteen", "fifteen chars..\u0003");
        assertEquals("fifteen chars..\u0003", prefs.getString("test", "sixteen"));
        SecurePrefs.removeKeys(context, SecurePrefs.prefsName("test", true), "colour");
        assertNull(prefs.getString("test", "colour"));
        assertEquals("com.sfr.android.prefs", SecurePrefs.prefsName("", false));
    }

    @Test
    public void installationIdIsMadeOnceAndStored() {
        String id = InstallationId.getInstallationId(context);
        assertEquals(36, id.length());
        InstallationId.cachedId = null;
        assertEquals(id, InstallationId.getInstallationId(context));
    }

    @Test
    public void databasePasswordIsMadeOncePerDatabase() throws Exception {
        char[] first = DbPasswordStore.getPassword(context, "services.core");
        assertTrue(first.length >= 10 && first.length <= 19);
        for (char c : first) {
            assertTrue(c >= 33 && c <= 125);
        }
        assertArrayEquals(first, DbPasswordStore.getDatabasePassword(context, "services.core"));
        assertFalse(new String(first).equals(new String(DbPasswordStore.getPassword(context, "other.db"))));

        File dir = new File(context.getApplicationInfo().dataDir, "databases");
        dir.mkdirs();
        File db = new File(dir, "x.db");
        File journal = new File(dir, "x.db-journal");
        assertTrue(db.createNewFile() && journal.createNewFile());
        DbPasswordStore.deleteDatabase(context, "x.db");
        assertFalse(db.exists() || journal.exists());
    }

    @Test
    public void passwordDecoderSplitsTheIvAndRejectsShortInput() throws Exception {
        String iv = "00112233445566778899AABBCCDDEEFF";
        assertEquals("", PasswordDecoder.decryptString(""));
        assertEquals(0, PasswordDecoder.decode("").length);
        assertEquals("", PasswordDecoder.decryptString(iv));
        assertEquals(0, PasswordDecoder.decryptToBytes(iv).length);
        assertThrows(IllegalArgumentException.class, () -> PasswordDecoder.decryptToChars("ABCDEF"));

        char[] one = PasswordDecoder.decode("0A0B0C0D" + iv);
        assertEquals(4, one.length);
        assertArrayEquals(one, PasswordDecoder.decryptToBytes("0A0B0C0D" + iv));
        assertNotEquals(new String(one), new String(PasswordDecoder.decode("0A0B0C0D" + "F" + iv.substring(1))));
    }

    @Test
    public void spoofFlagIsReadOnceAfterTheAndroidIdChanged() throws Exception {
        setAndroidId("a1b2c3");
        DeviceIdentifiers.getDeviceId(context);
        DeviceIdentifiers.cache.androidId = null;
        setAndroidId("d4e5f6");
        DeviceIdentifiers.resolveAndroidId(context);
        assertEquals("a1b2c3", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SpoofFlagClearer(context, null)));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SpoofFlagClearer(context, null)));
    }
}
