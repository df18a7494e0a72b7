/*
 * Collects a Device record from platform APIs, with two flags choosing how much is gathered.
 * Either flag fills the device id. fullInfo adds boot time, build info, total RAM, a version
 * string, the install time of com.google.android.gms and storage sizes. Model name and
 * manufacturer are set on every call. A lookup that throws one of the caught exceptions leaves its
 * field null or unset. Sizes are decimal megabytes: bytes are divided by 1,000,000.
 */
package device.info;

import callback.ServicesCoreCallback;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.dalrera.android.services.core.internal.data.Device;


import app.device.identity.DeviceIdentifiers;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;

import compat.PackageInfos;

import time.TimeUtils;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceRepository {
    public static final int DEFAULT_VALUE = 0;
    public final ServicesCoreCallback callback;
    public final Context context;

    static {
        LoggerFactory.getLogger(DeviceRepository.class);
    }

    public DeviceRepository(Context context, ServicesCoreCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "servicesCoreCallback");
        this.context = context;
        this.callback = callback;
    }

    public static Device buildDevice(DeviceRepository deviceRepository, boolean fullInfo, boolean enrichedInfo) {
        // Dereferences the repository, so a null argument fails here with a NullPointerException.
        deviceRepository.getClass();
        Device device = new Device();
        Context context = deviceRepository.context;

        if (fullInfo || enrichedInfo) {
            // A null id and an empty id both become generic_error_device_id, so the id is never
            // blank once it is set.
            String strDeviceId = DeviceIdentifiers.getDeviceId(context);
            if (strDeviceId != null) {
                if (strDeviceId.length() <= 0) {
                    strDeviceId = null;
                }
                if (strDeviceId == null) {
                    strDeviceId = "generic_error_device_id";
                }
            } else {
                strDeviceId = "generic_error_device_id";
            }
            device.setId(strDeviceId);
        }

        ServicesCoreCallback servicesCoreCallback = deviceRepository.callback;
        if (fullInfo) {
            // Wall-clock time minus time since boot gives the boot moment. For example, now
            // 1,000,000 ms and uptime 400,000 ms give 600,000 ms.
            device.setLastReboot(TimeUtils.formatTimestamp(System.currentTimeMillis() - SystemClock.elapsedRealtime()));

            String device1 = Build.DEVICE;
            device.setDevice(device1);

            servicesCoreCallback.getClass();
            String version = Build.DISPLAY;

            device.setVersion(version);

            long lMemoryInMB = 0;
            // Without an ActivityManager the RAM stays 0.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {

                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memInfo);

                // Total memory in decimal megabytes: 4,000,000,000 bytes give 4000.
                lMemoryInMB = memInfo.totalMem / 1000000L;
            }
            device.setRamInMb(lMemoryInMB);
            int sdkFlag = Build.VERSION.SDK_INT;
            String playServicesVersion = null;

            try {
                String packageName = context.getPackageName();

                // Reads the host app's own package from getPackageName. From API 33 the flags come
                // from PackageInfos.infoFlags().
                PackageInfo packageInfo2 = Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager().getPackageInfo(packageName, PackageInfos.infoFlags())
                        : context.getPackageManager().getPackageInfo(packageName, 0);

                String versionName = packageInfo2.versionName;
                Intrinsics.checkNotNullExpressionValue(versionName, "versionName");

                // Split the version name on spaces.
                Pattern pattern = Pattern.compile(" ");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(versionName);
                List stringList;
                // With no space in the name, the whole version name becomes the single part.
                if (!matcher.find()) {
                    stringList = CollectionsKt.listOf(versionName.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    // Each space ends a part, and the text after the last space becomes the final
                    // part. So "1.2 " yields ["1.2", ""].
                    do {
                        parts.add(versionName.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(versionName.subSequence(start, versionName.length()).toString());
                    stringList = parts;
                }

                // Drop the trailing empty parts.
                List trimmed;
                trim:
                {
                    if (!stringList.isEmpty()) {
                        // Walks back from the end to the last non-empty part. After previous(),
                        // nextIndex() is that part's index, so adding 1 gives how many parts to
                        // keep. ["1.2", "", ""] keeps one part.
                        ListIterator listIterator = stringList.listIterator(stringList.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                trimmed = CollectionsKt.take((Iterable) stringList, listIterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    trimmed = EmptyList.INSTANCE;
                }

                // Only the first part is kept, so "1.2.3 beta" yields "1.2.3".
                playServicesVersion = ((String[]) ((Collection) trimmed).toArray(new String[0]))[0];

            } catch (PackageManager.NameNotFoundException unused) {
            }
            // Stays null when the package lookup threw NameNotFoundException.
            device.setPlayServicesVersion(playServicesVersion);
            int sdkFlag2 = Build.VERSION.SDK_INT;

            Long valueOf = null;
            try {
                long lLongValue;

                // Both read com.google.android.gms; API 33 and later through PackageInfos with
                // flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageInfo packageInfo = PackageInfos.getPackageInfo(context.getPackageManager(), "com.google.android.gms", PackageInfos.infoFlags());

                    lLongValue = packageInfo.firstInstallTime;

                } else {
                    PackageManager packageManager = context.getPackageManager();
                    String str = "com.google.android.gms";
                    int flags = 0;

                    PackageInfo packageInfo2 = packageManager.getPackageInfo(str, flags);

                    lLongValue = packageInfo2.firstInstallTime;
                }
                // Boxing marks success. Both caught errors leave valueOf null, which makes the
                // install date null.
                valueOf = Long.valueOf(lLongValue);

            } catch (PackageManager.NameNotFoundException | NoSuchFieldError th) {
            }

            device.setPlayServicesInstallDate(valueOf != null ? TimeUtils.formatTimestamp(valueOf.longValue()) : null);
        }

        servicesCoreCallback.getClass();
        // Model name and manufacturer are set whatever the flags are.
        device.setName(Build.MODEL);

        String manufacturer = Build.MANUFACTURER;

        device.setManufacturer(manufacturer);

        if (fullInfo) {
            try {
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                // StatFs on the data directory. If it throws IllegalArgumentException, both space
                // fields stay unset.
                StatFs statFs = new StatFs(absolutePath);

                long blockCount = statFs.getBlockCountLong();
                long blockSize = statFs.getBlockSizeLong();

                // For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which is
                // 4096 MB.
                long diskCapacityInBytes = blockCount * blockSize;
                device.setTotalSpaceInMb(diskCapacityInBytes / (long) 1000000);

                if (fullInfo) {

                    long availBlocks = statFs.getAvailableBlocksLong();
                    long blockSize1 = statFs.getBlockSizeLong();

                    // Free space counts only the blocks available to the app, times the block
                    // size.
                    long diskFreeInBytes = availBlocks * blockSize1;
                    device.setFreeSpaceInMb(diskFreeInBytes / (long) 1000000);
                }
            } catch (IllegalArgumentException unused) {
            }
        }

        return device;
    }
}
