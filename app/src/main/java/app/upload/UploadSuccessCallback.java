/*
 * Success callback for one upload: it resumes the waiting coroutine with a DataResult success
 * carrying the storage path, then logs an OK entry through the lazily obtained ReportToSunUseCase.
 */
package app.upload;

import com.dalrera.android.services.common.api.data.DataResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.report.LogEntry;
import app.report.ReportToSunUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccessCallback implements Function1<String, Object> {
    public final Continuation continuation;
    public final UploadRepository viewModel;

    public UploadSuccessCallback(SafeContinuation continuation, UploadRepository viewModel) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        continuation.resumeWith(new DataResult.Success(filePath));
        ((ReportToSunUseCase)viewModel.reportUseCase.getValue()).log(
                new LogEntry(
                        "upload",
                        "OK",
                        MapsKt.mapOf(new Pair<>("filePath", filePath))
                )
        );
        return Unit.INSTANCE;
    }
}
