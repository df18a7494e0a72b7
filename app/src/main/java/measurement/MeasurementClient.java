/*
 * Turns the callback-based MeasurementManager calls into Kotlin suspend functions. Each method
 * wraps the caller's intercepted continuation in a CancellableContinuationImpl and prepares it for
 * cancellation. It then gives the manager a DispatchExecutor and a ContinuationCallback around
 * that continuation, and returns getResult(). While the platform answer is pending, that value is
 * COROUTINE_SUSPENDED and the coroutine waits for the callback. Otherwise the Unit methods return
 * Unit and getApiStatus returns the result as it is.
 */
package measurement;

import kotlin.Unit;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.jvm.internal.Intrinsics;

import executor.DispatchExecutor;

import coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import callbacks.ContinuationCallback;

// Client for the AdServices MeasurementManager.
public final class MeasurementClient {
    /**
     * Fetched once in the constructor and shared by every call.
     */
    public final MeasurementManager mMeasurementManager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // If the service is absent, the not-null check throws a NullPointerException, so no client
        // is built with a null manager.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        mMeasurementManager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(DeletionRequest source, Continuation<? super Unit> continuation) {
        // The order here is: wrap the continuation, set up cancellation, hand the callback to the
        // manager, then read the result.
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        mMeasurementManager.deleteRegistrations(DeletionRequests.newDeletionRequestBuilder(source), new DispatchExecutor(1), new ContinuationCallback(result));
        Object outcome = result.getResult();
        // The suspended marker passes through. Any finished result is reported as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    // Returns AdService measurement API status.
    public Object getApiStatus(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        mMeasurementManager.getMeasurementApiStatus(new DispatchExecutor(1), new ContinuationCallback(result));
        Object var3 = result.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the raw result, which is the status value when the call has already finished, or
        // the suspended marker otherwise.
        return var3;
    }

    // Registers an attribution source.
    public Object registerSource(Uri attributionSource, InputEvent inputEvent,
                                 Continuation<? super Unit> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        mMeasurementManager.registerSource(attributionSource, inputEvent, new DispatchExecutor(1), new ContinuationCallback(result));
        Object var4 = result.getResult();
        if (var4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return var4;
        }
        return Unit.INSTANCE;
    }

    // Registers a trigger.
    public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        mMeasurementManager.registerTrigger(trigger, new DispatchExecutor(1), new ContinuationCallback(result));
        Object var3 = result.getResult();
        if (var3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return var3;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRegistrationRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        // The androidx request is converted to the platform form before the call.
        mMeasurementManager.registerWebSource(DeletionRequests.webSource(request), new DispatchExecutor(1), new ContinuationCallback(result));
        Object outcome = result.getResult();
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerParams, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        result.initCancellability();
        // Trigger params and destination are converted to the platform request first.
        mMeasurementManager.registerWebTrigger(DeletionRequests.webTrigger(webTriggerParams), new DispatchExecutor(1), new ContinuationCallback(result));
        Object outcome = result.getResult();
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
