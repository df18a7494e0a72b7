package settingsstore;

import eventsettings.EventSettings;
import listener.SettingsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The store of the event settings, which keeps the listeners registered on them. */
public final class EventSettingsStore implements EventSettings {
    /**
     * Copy-on-write lets listeners be added while another thread iterates without a
     * ConcurrentModificationException.
     */
    public final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(SettingsListener listener) {
        listeners.add(listener);
    }
}
