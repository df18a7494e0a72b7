package measurement;

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

/** The name {@link MeasurementClient} uses for the AdServices library's {@code WebTriggerRegistrationRequest}. */
public final class WebTriggerParams {
    public final WebTriggerRegistrationRequest request;

    public WebTriggerParams(WebTriggerRegistrationRequest request) {
        this.request = request;
    }
}
