package measurement;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;

/** The name {@link MeasurementClient} uses for the AdServices library's {@code DeletionRequest}. */
public final class DeletionRequestParams {
    public final DeletionRequest request;

    public DeletionRequestParams(DeletionRequest request) {
        this.request = request;
    }
}
