package app.hostinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostInfoProviderTest {

    @Test
    public void reportsTheInstalledVersionCode() {
        Application app = RuntimeEnvironment.getApplication();
        // The version code is written into the package manager's own PackageInfo for this app, and
        // getVersion must report that same number.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 4201;
        assertEquals(4201, HostInfoProvider.instance.getVersion());
    }
}
