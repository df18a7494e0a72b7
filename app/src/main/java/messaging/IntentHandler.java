package messaging;

import android.content.Intent;

/** Firebase's enhanced intent service: handles one delivered intent. */
public interface IntentHandler {
    /**
     * Called once per delivered intent; each implementation decides how the intent is read.
     */
    void handleIntent(Intent intent);
}
