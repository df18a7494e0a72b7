/*
 * Builds a session id from the current time, a process-wide counter, the process id and a SHA-1 of
 * the Crashlytics install id. Each construction overwrites the static sessionId, so toString on
 * any instance returns the most recently built id.
 */
package app.crashlytics;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdGenerator {
    public static final AtomicLong sequenceNumber = new AtomicLong(0);
    public static String sessionId;

    @Override
    public final String toString() {
        return sessionId;
    }

    public SessionIdGenerator(InstallIdProvider idManager) {
        long time = new Date().getTime();
        // For example, 5000250 ms gives seconds 5000 and millis 250; seconds are cast to int, and
        // millis, always 0 to 999, fits two bytes as 00 FA.
        long seconds = time / 1000;
        long millis = time % 1000;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) seconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] array = buffer.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        byte[] bigEndianShort = toBigEndianShort(millis);
        byte b5 = bigEndianShort[0];
        byte b6 = bigEndianShort[1];
        // The shared counter advances once per instance, so ids made in the same millisecond still
        // differ; only its low 16 bits are kept.
        byte[] bigEndianShort2 = toBigEndianShort(sequenceNumber.incrementAndGet());
        byte b7 = bigEndianShort2[0];
        byte b8 = bigEndianShort2[1];
        byte[] bigEndianShort3 = toBigEndianShort(Integer.valueOf(Process.myPid()).shortValue());
        byte b9 = bigEndianShort3[0];
        byte b10 = bigEndianShort3[1];
        Locale locale = Locale.US;
        // seconds (4 bytes), millis (2), sequence number (2), pid (2)
        byte[] bytes = {b, b2, b3, b4, b5, b6, b7, b8, b9, b10};
        String installIdHash = CommonUtils.sha1(idManager.getInstallIds().crashlyticsInstallId);
        String hex = CommonUtils.hexify(bytes);
        // Joins hex characters 0 to 20 of the ten bytes with the first 12 hash characters, with no
        // separators, then uppercases in the US locale.
        sessionId = String.format(locale, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), installIdHash.substring(0, 12)).toUpperCase(locale);
    }

    /**
     * Keeps only the low 16 bits, so 65537 becomes bytes 00 01; ByteBuffer writes big-endian by
     * default.
     */
    public static byte[] toBigEndianShort(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) ((int) value));
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }
}
