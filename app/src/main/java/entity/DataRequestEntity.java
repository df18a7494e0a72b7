package entity;

import app.history.DataRequestType;

import steps.StepStatus;
import steps.StepValue;
import steps.TriggerType;

/**
 * One row of the history table `data_request`, keyed by the time the request was received.
 */
public final class DataRequestEntity {
    public final DataRequestType requestType;
    /**
     * The row's key, so two requests received in the same millisecond clash.
     */
    public final long requestReceivedTimestamp;
    public final TriggerType requestSource;
    /**
     * Boxed, so a duration may be null; unboxing a null throws NullPointerException.
     */
    public final Long processingDurationMilliseconds;
    public final Long uploadDurationMilliseconds;
    public final String localFilePath;
    public final String externalStoragePath;
    public final StepValue globalStatus;
    public final StepStatus processingStatus;
    public final StepStatus uploadStatus;
    public final String failureReason;

    /**
     * Every field is stored as given, with no null or range checks.
     */
    public DataRequestEntity(DataRequestType requestType, long requestReceivedTimestamp, TriggerType requestSource, Long processingDurationMilliseconds, Long uploadDurationMilliseconds, String localFilePath, String externalStoragePath, StepValue globalStatus, StepStatus processingStatus, StepStatus uploadStatus, String failureReason) {
        this.requestType = requestType;
        this.requestReceivedTimestamp = requestReceivedTimestamp;
        this.requestSource = requestSource;
        this.processingDurationMilliseconds = processingDurationMilliseconds;
        this.uploadDurationMilliseconds = uploadDurationMilliseconds;
        this.localFilePath = localFilePath;
        this.externalStoragePath = externalStoragePath;
        this.globalStatus = globalStatus;
        this.processingStatus = processingStatus;
        this.uploadStatus = uploadStatus;
        this.failureReason = failureReason;
    }
}
