package compat;

/**
 * Kotlin's {@code JDK7PlatformImplementations.ReflectSdkVersion}: the Android SDK level read by
 * reflection, or null off Android.
 */
public final class PlatformVersion {
    public static final Integer sdkVersion;

    static {
        Integer version = null;
        try {
            // Read by reflection so this class also loads where android.os.Build is absent.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            // A value that is not a positive Integer counts as unknown and leaves null.
            if (value instanceof Integer && (Integer) value > 0) {
                version = (Integer) value;
            }
        } catch (Throwable ignored) {
            // Not on Android.
        }
        sdkVersion = version;
    }

    private PlatformVersion() {
    }
}
