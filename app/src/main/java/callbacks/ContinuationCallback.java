package callbacks;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

/**
 * androidx.core's continuation outcome receiver: a result resumes the continuation with it, an
 * error resumes it with that failure, once.
 */
public final class ContinuationCallback implements OutcomeReceiver {
    private final OutcomeReceiver receiver;

    public ContinuationCallback(Continuation continuation) {
        this.receiver = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(Object result) {
        receiver.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        receiver.onError(error);
    }
}
