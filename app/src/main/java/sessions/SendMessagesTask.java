package sessions;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.List;

import app.data.queries.GAdIdDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Firebase sessions' lifecycle client send, launched as a coroutine block: each message goes to
 * the bound service's messenger (the client's second slot);
 * with no service, or when sending fails, it is queued again on the client.
 */
public final class SendMessagesTask implements Function2<Object, Object, Object> {
    private final GAdIdDao client;
    private final List messages;

    /**
     * The continuation is accepted but not kept.
     */
    public SendMessagesTask(GAdIdDao client, List messages, Object continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object item : messages) {
            Message message = (Message) item;
            // The service is read again for each message, so each send uses whatever service is
            // bound at that moment.
            Object service = client.second;
            if (service instanceof Messenger) {
                try {
                    ((Messenger) service).send(message);
                    // The message was sent, so it skips the re-queue below.
                    continue;
                } catch (RemoteException e) {
                    // Falls through to queue the message for the next connection.
                }
            }
            // Reached with no bound messenger or after a RemoteException, so the message waits on
            // the client.
            client.enqueueMessage(message);
        }
        return Unit.INSTANCE;
    }
}
