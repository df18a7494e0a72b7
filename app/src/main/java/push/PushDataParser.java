package push;

import com.google.firebase.messaging.RemoteMessage;

/** Reads a push message as an alert: a message without data (a bare notification) gives none. */
public final class PushDataParser {
    public RemoteMessage parse(RemoteMessage message) {
        return message.getData().isEmpty() ? null : message;
    }
}
