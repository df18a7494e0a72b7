package measurement;

import android.adservices.measurement.DeletionRequest;

// Helpers for the deletion and web registration calls.
public abstract class DeletionRequests {

    // Creates a DeletionRequest builder.
    public static void newDeletionRequestBuilder() {
        // The builder is created and dropped; nothing is returned to the caller.
        new DeletionRequest.Builder();
    }

    public static void unsupportedWebSource() {
    }

    public static void unsupportedWebTrigger() {
    }
}
