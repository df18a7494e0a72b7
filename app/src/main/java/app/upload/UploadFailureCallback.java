/*
 * Failure callback for one upload: it resumes the waiting coroutine with a DataResult failure,
 * then logs the error through the lazily obtained ReportToSunUseCase.
 */
package app.upload;

import com.dalrera.android.services.common.api.data.DataResult;

import app.api.ErrorType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.report.LogEntry;
import app.report.ReportToSunUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFailureCallback implements Function1<ErrorType, Object> {
    public final Continuation continuation;
    public final UploadRepository viewModel;

    public UploadFailureCallback(SafeContinuation continuation, UploadRepository viewModel) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(ErrorType error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The continuation always receives UPLOAD_ERROR, even when the incoming error is
        // AUTHENTICATION_ERROR from a failed sign-in; the actual error appears only in the log
        // entry.
        continuation.resumeWith(new DataResult.Failure(ErrorType.UPLOAD_ERROR));
        ((ReportToSunUseCase)viewModel.reportUseCase.getValue()).log(
                new LogEntry(
                        "upload",
                        "ERROR",
                        MapsKt.mapOf(new Pair<>("error", error.toString()))
                )
        );
        return Unit.INSTANCE;
    }
}
