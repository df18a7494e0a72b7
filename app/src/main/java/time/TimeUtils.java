package time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The timestamp text the backend exchanges: UTC with milliseconds, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
 * (the pattern the tag upload parses tag timestamps with).
 */
public final class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private TimeUtils() {
    }

    /**
     * A new formatter is made on every call because SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat formatter() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String formatTimestamp(long timeMs) {
        return formatter().format(new Date(timeMs));
    }

    /**
     * The time in milliseconds, or 0 when the text is null or not a timestamp.
     */
    public static long parseTimestamp(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            // The 'Z' is literal text, so the UTC zone set above applies. For example,
            // "1970-01-01T00:00:01.000Z" gives 1000.
            return formatter().parse(text).getTime();
        } catch (ParseException e) {
            // The epoch itself also parses to 0.
            return 0L;
        }
    }
}
