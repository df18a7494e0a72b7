package eventsettings;

/** The event settings of the services library, as the alert processor holds them. */
public interface EventSettings {
}
