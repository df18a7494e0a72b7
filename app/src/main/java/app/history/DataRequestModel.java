/*
 * Holds the record of one data request: its type and source, when it was received, the processing
 * and upload durations, local and external file paths, the overall, processing and upload
 * statuses, and a failure reason. Every field is final and set once by the constructor, which
 * rejects only a null requestSource. equals, hashCode and toString cover all eleven fields in the
 * same order, so two models are equal only when every field matches. The durations, paths and
 * failure reason may be null, and hashCode maps each such null to 0.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import steps.StepStatus;
import steps.StepValue;
import steps.TriggerType;
import util.DataClassSupport;

public final class DataRequestModel {
    public final String externalStorageFilePath;
    public final String failureReason;
    public final StepValue globalStatus;
    public final String localFilePath;
    public final StepStatus processingStatus;
    public final time.DurationMillis processingDuration;
    public final long requestReceivedTimestamp;
    public final DataRequestType requestType;
    public final TriggerType requestSource;
    public final StepStatus uploadStatus;
    public final time.DurationMillis uploadDuration;

    /**
     * Arguments are stored exactly as passed, with no defaults or copies. The field order here is
     * the order that equals, hashCode and toString follow.
     */
    public DataRequestModel(DataRequestType requestType, TriggerType requestSource, long requestReceivedTimestamp, time.DurationMillis processingDuration, time.DurationMillis uploadDuration, String localFilePath, String externalStorageFilePath, StepValue globalStatus, StepStatus processingStatus, StepStatus uploadStatus, String failureReason) {
        Intrinsics.checkNotNullParameter(requestSource, "requestSource");
        this.requestType = requestType;
        this.requestSource = requestSource;
        this.requestReceivedTimestamp = requestReceivedTimestamp;
        this.processingDuration = processingDuration;
        this.uploadDuration = uploadDuration;
        this.localFilePath = localFilePath;
        this.externalStorageFilePath = externalStorageFilePath;
        this.globalStatus = globalStatus;
        this.processingStatus = processingStatus;
        this.uploadStatus = uploadStatus;
        this.failureReason = failureReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRequestModel)) {
            return false;
        }
        DataRequestModel dataRequestModel = (DataRequestModel) obj;
        // requestSource and the three status fields are compared by reference. The other fields go
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.requestType, dataRequestModel.requestType) && this.requestSource == dataRequestModel.requestSource && this.requestReceivedTimestamp == dataRequestModel.requestReceivedTimestamp && Intrinsics.areEqual(this.processingDuration, dataRequestModel.processingDuration) && Intrinsics.areEqual(this.uploadDuration, dataRequestModel.uploadDuration) && Intrinsics.areEqual(this.localFilePath, dataRequestModel.localFilePath) && Intrinsics.areEqual(this.externalStorageFilePath, dataRequestModel.externalStorageFilePath) && this.globalStatus == dataRequestModel.globalStatus && this.processingStatus == dataRequestModel.processingStatus && this.uploadStatus == dataRequestModel.uploadStatus && Intrinsics.areEqual(this.failureReason, dataRequestModel.failureReason);
    }

    /**
     * hashCode needs requestType and the three status values to be non-null, because it calls
     * hashCode on each of them without a check.
     */
    public final int hashCode() {
        // Starts from requestType's hash times 31 plus requestSource's hash, times 31 again, and
        // then lets DataClassSupport.mixLong fold in the received timestamp. Each later field is
        // added and the sum multiplied by 31. For example, with processingDuration null,
        // afterProcessing is just base * 31.
        int base = DataClassSupport.mixLong((this.requestSource.hashCode() + (this.requestType.hashCode() * 31)) * 31, 31, this.requestReceivedTimestamp);
        time.DurationMillis processing = this.processingDuration;
        // A null duration adds 0. Otherwise only its field millis is hashed.
        int afterProcessing = (base + (processing == null ? 0 : Long.hashCode(processing.millis))) * 31;
        time.DurationMillis upload = this.uploadDuration;
        int afterUpload = (afterProcessing + (upload == null ? 0 : Long.hashCode(upload.millis))) * 31;
        String localPath = this.localFilePath;
        int afterLocalPath = (afterUpload + (localPath == null ? 0 : localPath.hashCode())) * 31;
        String externalPath = this.externalStorageFilePath;
        // Adds externalStorageFilePath first, then globalStatus, processingStatus and
        // uploadStatus, working from the innermost bracket outward. Each step adds the field's
        // hash and multiplies by 31. The failure reason below is added last, with no final
        // multiply.
        int afterStatuses = (this.uploadStatus.hashCode() + ((this.processingStatus.hashCode() + ((this.globalStatus.hashCode() + ((afterLocalPath + (externalPath == null ? 0 : externalPath.hashCode())) * 31)) * 31)) * 31)) * 31;
        String reason = this.failureReason;
        return afterStatuses + (reason != null ? reason.hashCode() : 0);
    }

    public final String toString() {
        // Lists the fields in constructor order. The builder, failureReason and the closing
        // parenthesis are passed to DataClassSupport.finish to complete the text.
        return DataClassSupport.finish(new StringBuilder("DataRequestModel(requestType=").append(this.requestType).append(", requestSource=").append(this.requestSource).append(", requestReceivedTimestamp=").append(this.requestReceivedTimestamp).append(", processingDuration=").append(this.processingDuration).append(", uploadDuration=").append(this.uploadDuration).append(", localFilePath=").append(this.localFilePath).append(", externalStorageFilePath=").append(this.externalStorageFilePath).append(", globalStatus=").append(this.globalStatus).append(", processingStatus=").append(this.processingStatus).append(", uploadStatus=").append(this.uploadStatus).append(", failureReason="), this.failureReason, ")");
    }
}
