/*
 * Holds the suspended state of SyncManager.uploadRealtimeTags: the owning manager, plus a pending
 * failure, a list and a manager kept across suspension, the state label and the last resumed
 * result.
 */
package app.sync;

import androidx.annotation.NonNull;

import com.dalrera.android.services.common.api.data.DataResult;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation class for the method uploadRealtimeTags
 */
public final class DeviceSyncContinuation extends ContinuationImpl {
    public final SyncManager this$0;
    public DataResult.Failure L$0;
    public List L$1;
    public SyncManager L$2;
    public int label;
    public Object result;

    public DeviceSyncContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, so uploadRealtimeTags can tell a
        // resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadRealtimeTags(this);
    }
}
