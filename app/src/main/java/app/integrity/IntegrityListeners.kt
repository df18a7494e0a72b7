package app.integrity

import app.services.core.ServicesInjector
import com.dalrera.android.services.common.api.data.Event
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

/** Reports a Play Integrity event through the services' event tracker, once the services run. */
internal fun report(event: Event) {
    // While ServicesInjector has no instance or no session manager, the event is dropped, not
    // queued.
    ServicesInjector.getInstance()?.getSessionManager()?.track(event)
}

/** Hands the prepared provider to its action. */
class TokenSuccessListener(private val action: (StandardIntegrityTokenProvider) -> Unit) :
    OnSuccessListener<StandardIntegrityTokenProvider> {
    override fun onSuccess(provider: StandardIntegrityTokenProvider) = action(provider)
}

/** Keeps the prepared provider and reports the success. */
class TokenProviderReadyAction(
    private val ref: ObjectRef<StandardIntegrityTokenProvider?>,
    private val eventBuilder: Event.Builder
) : (StandardIntegrityTokenProvider) -> Unit {
    override fun invoke(provider: StandardIntegrityTokenProvider) {
        ref.element = provider
        // Key 0 marks success; the failure listener uses 1 on the same builder.
        report(eventBuilder.keyWs(0).build())
    }
}

/** Reports the failed preparation with its cause. */
class ReportFailureListener(private val eventBuilder: Event.Builder) : OnFailureListener {
    override fun onFailure(e: Exception) {
        report(eventBuilder.keyWs(1).addToKvStore(e).build())
    }
}

/** Resumes the waiting preparation with the provider kept (null after a failure). */
class TaskResumeListener(
    private val continuation: Continuation<StandardIntegrityTokenProvider?>,
    private val ref: ObjectRef<StandardIntegrityTokenProvider?>
) : OnCompleteListener<StandardIntegrityTokenProvider> {
    override fun onComplete(task: Task<StandardIntegrityTokenProvider>) {
        // Completion fires after both success and failure, so the waiting coroutine always
        // resumes; ref is null when no provider was stored.
        continuation.resume(ref.element)
    }
}
