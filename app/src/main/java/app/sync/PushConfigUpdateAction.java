/*
 * Records when the push configuration changed and then starts an app update in the background. It
 * reads the manager's request configuration, stamps it with the current time, saves it through the
 * database's configuration DAO and launches UpdateAppCoroutine on the IO dispatcher without
 * waiting for it.
 */
package app.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrera.android.services.core.internal.data.RequestConfiguration;

import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine that stores the push configuration change timestamp and launches the push configuration update
 */
public final class PushConfigUpdateAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SyncManager this$0;

    public PushConfigUpdateAction(SyncManager syncManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = syncManager;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object obj, @NonNull Continuation continuation) {
        return new PushConfigUpdateAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs on a fresh copy from create, so one instance can be invoked more than
        // once without sharing state.
        return ((PushConfigUpdateAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        ResultKt.throwOnFailure(obj);
        RequestConfiguration requestConfiguration = SyncManager.requestConfiguration(this.this$0);
        requestConfiguration.setPushConfigurationChangedTimestamp(System.currentTimeMillis());
        this.this$0.getServicesRepositoryInjector().getMainComponent().getDatabase().getGAdIdDao().insertConfiguration(requestConfiguration);

        // The update runs in its own IO scope and is not awaited, so this returns Unit as soon as
        // the configuration row is inserted. The insert above always finishes before the launch.
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new UpdateAppCoroutine(this.this$0).invoke(continuation), 3);
        return Unit.INSTANCE;
    }
}
