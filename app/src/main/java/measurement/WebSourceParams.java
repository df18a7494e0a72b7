package measurement;

import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;

/** The name {@link MeasurementClient} uses for the AdServices library's {@code WebSourceRegistrationRequest}. */
public final class WebSourceParams {
    public final WebSourceRegistrationRequest request;

    public WebSourceParams(WebSourceRegistrationRequest request) {
        this.request = request;
    }
}
