/*
 * Converts androidx privacy sandbox measurement requests into the matching android.adservices
 * platform objects, copying each field through the platform builders. MeasurementClient calls
 * these just before handing a request to MeasurementManager. Web source and trigger params are
 * rebuilt one at a time in their original order, and each keeps its registration URI and debug-key
 * flag.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;

import java.util.ArrayList;
import java.util.List;

// Helpers for the deletion and web registration calls.
public abstract class DeletionRequests {

    // Converts a deletion request to the platform's form.
    public static DeletionRequest newDeletionRequestBuilder(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest request) {
        // Copies the deletion mode, match behavior, start and end of the time window, and the
        // domain and origin URI lists unchanged.
        return new DeletionRequest.Builder().setDeletionMode(request.getDeletionMode()).setMatchBehavior(request.getMatchBehavior())
                .setStart(request.getStart()).setEnd(request.getEnd()).setDomainUris(request.getDomainUris())
                .setOriginUris(request.getOriginUris()).build();
    }

    public static WebSourceRegistrationRequest webSource(androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest request) {
        List<android.adservices.measurement.WebSourceParams> sources = new ArrayList<>();
        for (androidx.privacysandbox.ads.adservices.measurement.WebSourceParams source : request.getWebSourceParams()) {
            sources.add(new android.adservices.measurement.WebSourceParams.Builder(source.getRegistrationUri())
                    .setDebugKeyAllowed(source.getDebugKeyAllowed()).build());
        }
        // The param list and top origin URI are constructor arguments. The input event, app
        // destination, web destination and verified destination are copied through setters.
        return new WebSourceRegistrationRequest.Builder(sources, request.getTopOriginUri()).setInputEvent(request.getInputEvent())
                .setAppDestination(request.getAppDestination()).setWebDestination(request.getWebDestination())
                .setVerifiedDestination(request.getVerifiedDestination()).build();
    }

    public static WebTriggerRegistrationRequest webTrigger(androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest request) {
        List<android.adservices.measurement.WebTriggerParams> triggers = new ArrayList<>();
        for (androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams trigger : request.getWebTriggerParams()) {
            triggers.add(new android.adservices.measurement.WebTriggerParams.Builder(trigger.getRegistrationUri())
                    .setDebugKeyAllowed(trigger.getDebugKeyAllowed()).build());
        }
        // Only the rebuilt params and the destination carry over to the platform trigger request.
        return new WebTriggerRegistrationRequest.Builder(triggers, request.getDestination()).build();
    }
}
