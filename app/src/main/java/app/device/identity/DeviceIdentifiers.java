/*
 * Chooses and caches one device identifier, drawing on a stored value, the hardware serial, the
 * platform Android ID and an installation UUID. getDeviceId fills the shared DeviceIdCache once
 * under a lock on INSTANCE. When no stored ID exists, it picks the first non-blank candidate and
 * saves it. resolveAndroidId compares the platform Android ID with the saved one. On a change it
 * resets the cached and stored identifiers and records the old value under "spoofed". All
 * persistence goes through SecurePrefs in the "services.common" section.
 */
package app.device.identity;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Locale;

import settings.SecurePrefsProvider;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;
import storage.PreferencesStore;

public final class DeviceIdentifiers {
    public static final DeviceIdentifiers INSTANCE;

    /**
     * Any Android ID in this list is treated as if the platform returned none.
     */
    public static final String[] blockedAndroidIds;

    /**
     * Shared by all the methods here. Its fields stay null until computed and are cleared by
     * resetIdentifiers.
     */
    public static final DeviceIdCache cache;

    static {
        DeviceIdentifiers deviceIdentifiers = new DeviceIdentifiers();
        INSTANCE = deviceIdentifiers;
        LoggerFactory.getLogger(DeviceIdentifiers.class);
        blockedAndroidIds = new String[]{"9774d56d682e549c"};
        cache = new DeviceIdCache();
    }

    /**
     * Double-checked: the unlocked null test skips the lock once an ID is cached, and inside the
     * lock each field is filled only if still null. resolveAndroidId may call resetIdentifiers,
     * which clears the deviceId read just before. So a changed Android ID sends control into the
     * fallback chain, and a new ID is chosen and stored.
     */
    public static final String getDeviceId(Context context) {
        if ((String) cache.deviceId == null) {
            synchronized (INSTANCE) {
                DeviceIdCache gAdIdDao = cache;
                String deviceId = (String) gAdIdDao.deviceId;
                if (deviceId == null) {
                    // A stored ID from an earlier run is preferred over every other source.
                    deviceId = ((SecurePrefs) SecurePrefsProvider.get(context)).getString("services.common", "Device.ID");
                }
                gAdIdDao.deviceId = deviceId;
                String androidId = (String) gAdIdDao.androidId;
                if (androidId == null) {
                    androidId = resolveAndroidId(context);
                }
                gAdIdDao.androidId = androidId;
                String installationId = (String) gAdIdDao.installationId;
                if (installationId == null) {
                    installationId = InstallationId.getInstallationId(context);
                }
                gAdIdDao.installationId = installationId;
                String serial = (String) gAdIdDao.serial;
                if (serial == null) {
                    serial = null;
                    // The serial is read only when the resource flag is set. Build.getSerial
                    // throws SecurityException without the needed permission, which counts as no
                    // serial.
                    if (context.getResources().getBoolean(R.bool.retrieve_serial_number)) {
                        try {
                            serial = Build.getSerial();
                        } catch (SecurityException e) {
                            serial = null;
                        }
                    }
                    if (serial != null && serial.length() > 0) {
                        Locale locale = Locale.ROOT;
                        String strToLowerCase = serial.toLowerCase(locale);
                        // "unknown", in any letter case, is treated as no serial.
                        if (strToLowerCase.equals("unknown")) {
                            serial = null;
                        }
                    } else {
                        serial = null;
                    }
                }
                gAdIdDao.serial = serial;
                String deviceId2 = (String) cache.deviceId;
                String trimmedDeviceId;
                if (deviceId2 != null) {
                    int length = deviceId2.length() - 1;
                    int i2 = 0;
                    boolean zCompare = false;
                    while (i2 <= length) {
                        // Trims like String.trim, but only to test for blankness; the cached ID
                        // keeps any surrounding spaces.
                        boolean z = Intrinsics.compare((int) deviceId2.charAt(!zCompare ? i2 : length), 32) <= 0;
                        if (zCompare) {
                            if (!z) {
                                break;
                            }
                            length--;
                        } else if (z) {
                            i2++;
                        } else {
                            zCompare = true;
                        }
                    }
                    trimmedDeviceId = deviceId2.subSequence(i2, length + 1).toString();
                } else {
                    trimmedDeviceId = null;
                }
                // Fall back to serial, then Android ID, then installation ID
                if (trimmedDeviceId == null || trimmedDeviceId.length() == 0) {
                    DeviceIdCache gAdIdDao2 = cache;
                    String serial2 = (String) gAdIdDao2.serial;
                    // A non-null serial at this point is already known to be non-empty, so it is
                    // used without trimming.
                    if (serial2 != null) {
                        gAdIdDao2.deviceId = serial2;
                    } else {
                        String androidId2 = (String) gAdIdDao2.androidId;
                        String trimmedAndroidId;
                        if (androidId2 != null) {
                            int length = androidId2.length() - 1;
                            int i2 = 0;
                            boolean zCompare = false;
                            while (i2 <= length) {
                                boolean z = Intrinsics.compare((int) androidId2.charAt(!zCompare ? i2 : length), 32) <= 0;
                                if (zCompare) {
                                    if (!z) {
                                        break;
                                    }
                                    length--;
                                } else if (z) {
                                    i2++;
                                } else {
                                    zCompare = true;
                                }
                            }
                            trimmedAndroidId = androidId2.subSequence(i2, length + 1).toString();
                        } else {
                            trimmedAndroidId = null;
                        }
                        // The blank test uses the trimmed Android ID, but the untrimmed value is
                        // stored; for example " abc " is kept as is.
                        if (trimmedAndroidId != null && trimmedAndroidId.length() != 0) {
                            gAdIdDao2.deviceId = (String) gAdIdDao2.androidId;
                        } else {
                            String installationId2 = (String) gAdIdDao2.installationId;
                            String trimmedInstallationId = null;
                            if (installationId2 != null) {
                                int length = installationId2.length() - 1;
                                int i2 = 0;
                                boolean zCompare = false;
                                while (i2 <= length) {
                                    boolean z = Intrinsics.compare((int) installationId2.charAt(!zCompare ? i2 : length), 32) <= 0;
                                    if (zCompare) {
                                        if (!z) {
                                            break;
                                        }
                                        length--;
                                    } else if (z) {
                                        i2++;
                                    } else {
                                        zCompare = true;
                                    }
                                }
                                trimmedInstallationId = installationId2.subSequence(i2, length + 1).toString();
                            }
                            if (trimmedInstallationId != null && trimmedInstallationId.length() != 0) {
                                gAdIdDao2.deviceId = (String) gAdIdDao2.installationId;
                            } else {
                                // With no candidate left, a fixed error string becomes the ID and
                                // is saved like any other.
                                gAdIdDao2.deviceId = "generic_error_device_id";
                            }
                        }
                    }
                    // Only a newly chosen ID is written; a stored non-blank ID is left as it is.
                    PreferencesStore prefsStore = SecurePrefsProvider.get(context);
                    String deviceId3 = (String) cache.deviceId;
                    ((SecurePrefs) prefsStore).putString("services.common", "Device.ID", deviceId3);
                }
            }
        }
        return (String) cache.deviceId;
    }

    /**
     * Reads the platform Android ID once per cache lifetime. A blocked value becomes null, and
     * null falls back to the stored Device.AID. A non-null value that differs from the stored one
     * is saved as the new Device.AID. When an old value existed, the identifiers are reset first
     * and the old value is kept under "spoofed".
     */
    public static String resolveAndroidId(Context context) {
        DeviceIdCache gAdIdDao = cache;
        if ((String) gAdIdDao.androidId == null) {
            gAdIdDao.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            String[] strArr = blockedAndroidIds;
            if (Arrays.asList(Arrays.copyOf(strArr, strArr.length)).contains((String) gAdIdDao.androidId)) {
                gAdIdDao.androidId = null;
            }
            String androidId = (String) gAdIdDao.androidId;
            String string = ((SecurePrefs) SecurePrefsProvider.get(context)).getString("services.common", "Device.AID");
            if (androidId != null) {
                // A different stored Android ID means the identity changed; keep the old one as "spoofed"
                if (!Intrinsics.areEqual(string, androidId)) {
                    if (string != null) {
                        // resetIdentifiers also clears cache.androidId, which is why the
                        // assignment after this branch puts the resolved value back.
                        resetIdentifiers(context);
                        ((SecurePrefs) SecurePrefsProvider.get(context)).putString("services.common", "spoofed", string);
                    }
                    ((SecurePrefs) SecurePrefsProvider.get(context)).putString("services.common", "Device.AID", androidId);
                }
            } else {
                androidId = string;
            }
            gAdIdDao.androidId = androidId;
        }
        return (String) cache.androidId;
    }

    /**
     * Clears the cached device, Android and installation IDs and removes the stored Device.ID and
     * Device.AID entries. The cached serial and InstallationId's own cache are left alone, so
     * getInstallationId still returns the same UUID afterwards.
     */
    public static void resetIdentifiers(Context context) {
        DeviceIdCache gAdIdDao = cache;
        gAdIdDao.deviceId = null;
        gAdIdDao.androidId = null;
        gAdIdDao.installationId = null;
        PreferencesStore prefsStore = SecurePrefsProvider.get(context);
        String[] keys = {"Device.ID", "Device.AID"};
        SecurePrefs securePrefs = (SecurePrefs) prefsStore;
        String strPrefsName = SecurePrefs.prefsName("services.common", true);
        SecurePrefs.removeKeys(securePrefs.appContext, strPrefsName, keys);
    }

    /** The device model, as the platform reports it. */
    public static String getModel() {
        return Build.MODEL;
    }

    /** The build number shown to the user: the platform's display build id. */
    public static String getBuildNumber() {
        return Build.DISPLAY;
    }
}
