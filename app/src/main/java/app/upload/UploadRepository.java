/*
 * Uploads a file for a user as a suspending call. Missing credentials fail at once; otherwise it
 * signs in with Firebase Auth, the sign-in completion runs the StorageUploader, and the success or
 * failure callbacks resume a shared SafeContinuation with a DataResult. Both callbacks and the
 * sign-in failure adapter hold the same continuation, so the first to resume it decides the
 * result.
 */
package app.upload;

import com.dalrera.android.services.common.api.data.DataResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;

import app.api.ErrorType;
import app.api.UploadApi;
import app.auth.SignInRequest;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import org.slf4j.LoggerFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadRepository implements UploadApi {
    static {
        LoggerFactory.getLogger(UploadRepository.class);
    }

    public final Lazy reportUseCase;

    public UploadRepository(Lazy reportToSunUseCase) {
        Intrinsics.checkNotNullParameter(reportToSunUseCase, "reportToSunUseCase");
        this.reportUseCase = reportToSunUseCase;
    }

    public final Object uploadFile(
            String username,
            String password,
            File file,
            Continuation continuation
    ) {
        Object result;

        // A null username or password returns a failure value directly without suspending; an
        // empty one passes this check but is rejected by checkNotEmpty below.
        if (username == null || password == null) {
            result = new DataResult.Failure(ErrorType.NULL_USERNAME_OR_PASSWORD);
        }
        else {
            // The continuation is intercepted before wrapping, so the callbacks resume the
            // coroutine through its dispatcher.
            SafeContinuation cont = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            UploadSuccessCallback onSuccess = new UploadSuccessCallback(cont, this);
            UploadFailureCallback onError = new UploadFailureCallback(cont, this);
            StorageUploader uploader = new StorageUploader(file, onError, onSuccess);
            CallbackAdapter onFailedSignIn = new CallbackAdapter(onError, 0);
            FirebaseAuth auth = FirebaseAuth.getInstance();
            Preconditions.checkNotEmpty(username);
            Preconditions.checkNotEmpty(password);
            String tenantId = auth.i;
            // Sign in first; the upload starts once authentication succeeds.
            new SignInRequest(auth, username, false, null, password, tenantId).signIn(auth, tenantId, auth.l)
                    .addOnCompleteListener(new CompleteListener(username, uploader, onFailedSignIn));
            // The waiter answers COROUTINE_SUSPENDED until one of the callbacks resumes it.
            result = cont.getOrThrow();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }
}
