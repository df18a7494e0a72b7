package app.device.identity;

/**
 * The identifiers {@link DeviceIdentifiers} keeps in memory between calls; a null field is not
 * resolved yet.
 */
public final class DeviceIdCache {
    /**
     * getDeviceId fills these fields while holding the DeviceIdentifiers.INSTANCE lock, and
     * resetIdentifiers clears three of them.
     */
    public String deviceId;
    public String androidId;
    public String installationId;
    public String serial;
}
