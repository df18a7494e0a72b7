package analytics;

/** Measurement's wrapper of the app data the service hands back (zzaj). */
public class SettingsHolder {
    public final Object data;

    public SettingsHolder(Object data) {
        this.data = data;
    }
}
