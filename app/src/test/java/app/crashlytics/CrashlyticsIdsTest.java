package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import model.CrashReportValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsIdsTest {

    @Test
    public void installIdIsMadeOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        // The id is 32 lowercase hex digits, there is no installation id, and a second provider
        // reads back the same ids.
        InstallIds ids = new InstallIdProvider(context).getInstallIds();
        assertTrue(ids.crashlyticsInstallId.matches("[0-9a-f]{32}"));
        assertNull(ids.firebaseInstallationId);
        assertEquals(ids, new InstallIdProvider(context).getInstallIds());
    }

    @Test
    public void sessionIdsEndWithTheInstallHashAndCountUp() {
        InstallIdProvider provider = new InstallIdProvider(RuntimeEnvironment.getApplication());
        String first = new SessionIdGenerator(provider).toString();
        String second = new SessionIdGenerator(provider).toString();
        assertTrue(first.matches("[0-9A-F]{32}"));
        // The last 12 characters are the upper-cased start of the SHA-1 hex of the install id.
        String hash = CommonUtils.sha1(provider.getInstallIds().crashlyticsInstallId).substring(0, 12).toUpperCase(Locale.US);
        assertTrue(first.endsWith(hash));
        // Characters 12 to 16 hold the 16-bit sequence number, 16 to 20 the process id.
        int sequence = Integer.parseInt(first.substring(12, 16), 16);
        // The sequence wraps at 16 bits, so FFFF is followed by 0000.
        assertEquals((sequence + 1) & 0xffff, Integer.parseInt(second.substring(12, 16), 16));
        assertEquals(first.substring(16, 20), second.substring(16, 20));
        // Only the low 16 bits are kept, high byte first, so 0x10A0B gives 0A0B.
        assertEquals("0A0B", CommonUtils.hexify(SessionIdGenerator.toBigEndianShort(0x10A0B)).toUpperCase(Locale.US));
    }

    @Test
    public void reportIsTaggedWithItsSessionId() {
        InstallIdProvider provider = new InstallIdProvider(RuntimeEnvironment.getApplication());
        String sessionId = new SessionIdGenerator(provider).toString();
        CrashReportValue report = new CrashReportValue("18.6.0", "1:app", provider.getInstallIds().crashlyticsInstallId);
        File file = new File("reports", sessionId);
        ReportWithSessionId tagged = new ReportWithSessionId(report, sessionId, file);
        // Reports compare by value, so a new report with the same fields makes an equal tag.
        assertEquals(tagged, new ReportWithSessionId(new CrashReportValue("18.6.0", "1:app", report.installationUuid), sessionId, file));
        assertEquals(tagged.hashCode(), new ReportWithSessionId(report, sessionId, file).hashCode());
        assertNotEquals(tagged, new ReportWithSessionId(report, sessionId + "0", file));
        assertTrue(tagged.toString().contains("sessionId=" + sessionId));
        // The session id is required.
        assertThrows(NullPointerException.class, () -> new ReportWithSessionId(report, null, file));
    }

    @Test
    public void sessionHolderRecordsAQualitySessionOnlyWithBothIds() {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashlytics");
        SessionIdHolder holder = new SessionIdHolder(new CrashlyticsConfig(), new files.FileStore(root));
        holder.setSessionId("S1");
        // Without a quality session id only the value is kept, and no session file is written.
        assertEquals("S1", holder.valueHolder.value);
        assertFalse(new File(root, "sessions/S1").exists());
        holder.valueHolder.key = "Q1";
        holder.setSessionId("S2");
        // With both ids, a file named aqs.Q1 is written in the session's folder.
        assertTrue(new File(root, "sessions/S2/aqs.Q1").exists());
    }
}
