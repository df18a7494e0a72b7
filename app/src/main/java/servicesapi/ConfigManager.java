package servicesapi;

/** The push configuration's manager: schedules the update that follows a push token. */
public interface ConfigManager {
    /**
     * This only schedules the update for the given token.
     */
    void scheduleUpdate(String pushToken);
}
