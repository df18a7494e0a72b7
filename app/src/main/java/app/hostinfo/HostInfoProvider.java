/*
 * Reports the app's version code from BuildInfo through one shared instance created at class load.
 */
package app.hostinfo;

import build.BuildInfo;

public final class HostInfoProvider {
    public static final HostInfoProvider instance;

    static {
        instance = new HostInfoProvider();
    }

    public final int getVersion() {
        return BuildInfo.getVersionCode();
    }
}
