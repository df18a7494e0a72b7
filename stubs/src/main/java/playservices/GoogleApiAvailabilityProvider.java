package playservices;

/**
 * Stand-in holder of the Google Play services availability check (GoogleApiAvailability.getInstance()).
 */
public final class GoogleApiAvailabilityProvider {
    public static final GooglePlayServicesAvailability INSTANCE = new GooglePlayServicesAvailability();

    private GoogleApiAvailabilityProvider() {
    }
}
