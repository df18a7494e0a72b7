package app.intent;

import android.content.Context;
import android.content.Intent;

/** Starts an activity intent from a context. */
public final class IntentLauncher {
    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public void launch(Intent intent) {
        context.startActivity(intent);
    }
}
