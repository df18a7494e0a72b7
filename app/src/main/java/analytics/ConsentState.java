package analytics;

import java.util.EnumMap;
import java.util.Map;

import app.measurement.ConsentType;

/**
 * Measurement's consent settings. The settings string is "G1" followed by
 * one character a consent type, in the enum's order: '1' granted, '0' denied, anything else unset.
 * An unset type counts as granted.
 */
public class ConsentState {
    public final int source;
    private final Map<ConsentType, Boolean> granted = new EnumMap<>(ConsentType.class);

    public ConsentState(int source) {
        this.source = source;
    }

    public static ConsentState fromSettings(int source, String settings) {
        ConsentState state = new ConsentState(source);
        // A null string or any other prefix leaves every type unset, which counts as granted.
        if (settings != null && settings.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            // Stops at whichever runs out first, the types or the string. E.g. "G110" with two or
            // more types grants the first, denies the second and leaves the rest unset.
            for (int i = 0; i < types.length && i + 2 < settings.length(); i++) {
                char c = settings.charAt(i + 2);
                if (c == '1' || c == '0') {
                    state.granted.put(types[i], c == '1');
                }
            }
        }
        return state;
    }

    public void set(ConsentType type, boolean isGranted) {
        granted.put(type, isGranted);
    }

    public boolean isGranted(ConsentType type) {
        Boolean value = granted.get(type);
        return value == null || value;
    }
}
