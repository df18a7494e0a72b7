package auth.google;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import common.PackageUtils;
import playservices.GoogleApiAvailabilityProvider;
import playservices.GooglePlayServicesAvailability;

/**
 * Availability client for sign in method
 */
public final class SignInAvailabilityClient extends apiclient.GoogleApiBase {

    // Current availability, 1 while not resolved yet
    public static int availability = 1;

    /**
     * Constructor
     *
     * @param context context
     * @param activity activity
     * @param api api
     * @param options options
     * @param settings settings
     */
    public SignInAvailabilityClient(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }

    /**
     * Resolve the authentication availability
     *
     * @return 4 when Google Play services is available, 3 when the error has no resolution and the fallback package is installed, 2 otherwise
     */
    public final synchronized int resolveAuthAvailability() {
        // The result is cached in a static field, so it is resolved once per process and shared by
        // all instances; synchronized keeps concurrent first calls from racing.
        if (availability == 1) {
            Context context = getApplicationContext();

            GooglePlayServicesAvailability playServicesAvailability = GoogleApiAvailabilityProvider.INSTANCE;
            // The second argument is the minimum Google Play services version required.
            int connectionResult = playServicesAvailability.getErrorCode(context, 12451000);

            // Google Play Services is available
            if (connectionResult == ConnectionResult.SUCCESS) {
                // 4: Play services meets the minimum version.
                availability = 4;
            }
            // No resolution for the error, but the fallback package is installed
            else if (playServicesAvailability.getErrorResolutionIntent(connectionResult, context, null) == null && PackageUtils.getPackageVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
                // 3: the error has no resolution intent, and the fallback package reports a
                // nonzero version; a version of 0 counts as not installed.
                availability = 3;
            }
            // Any other case
            else {
                // Also covers errors that do have a resolution intent, even when the fallback
                // package is present.
                availability = 2;
            }
        }

        // Once this is 2, 3 or 4, later calls skip the check, so a later Play services install
        // goes unseen unless availability is reset to 1 or the process restarts.
        return availability;

    }

}
