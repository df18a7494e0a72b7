/*
 * Holds the suspended state of SyncManager.countRealtimeTags: only the owning manager, the state
 * label and the last resumed result, with no saved locals, unlike the upload continuation.
 */
package app.sync;

import androidx.annotation.NonNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation class for the method countRealtimeTags
 */
public final class ReferrerSyncContinuation extends ContinuationImpl {
    public final SyncManager this$0;
    public int label;
    public Object result;

    public ReferrerSyncContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resume before countRealtimeTags is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countRealtimeTags(this);
    }
}
