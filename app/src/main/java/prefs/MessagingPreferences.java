package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Firebase Messaging's preferences file. */
public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
