package com.sfr.androidtv.toolbox.repository.history.database;

import app.history.DelayRequest;
import app.history.DataRequestType;
import app.history.ScriptRequest;
import app.history.TimestampRequest;
import entity.DataRequestEntity;
import events.EventStatus;
import events.HistoryEvent;
import steps.StepStatus;
import steps.StepValue;
import steps.TriggerType;
import time.TimeValue;

/**
 * The history's Room type converters: the stored strings back to the request source and the step
 * statuses (an unknown string throws, as AlertingServices' converters do), and a stored request
 * turned into the event the history screen shows.
 */
public final class HistoryConverters {
    private HistoryConverters() {
    }

    /**
     * The match is exact and case-sensitive. Stored strings must equal a constant's value, or
     * reading the row throws.
     */
    public static TriggerType toRequestSource(String value) {
        for (TriggerType type : TriggerType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown value: " + value);
    }

    public static StepValue toGlobalStatus(String value) {
        for (StepValue status : StepValue.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown step value: " + value);
    }

    public static StepStatus toStepStatus(String value) {
        for (StepStatus status : StepStatus.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown step status value: " + value);
    }

    /** A request's own values (the logcat duration, the tcpdump delay, the script URL), else its kind's name. */
    private static String describe(DataRequestType request) {
        // The first matching type wins. A null request falls through and is shown as "null".
        if (request instanceof TimestampRequest) {
            return "Logcat duration: " + ((TimestampRequest) request).timestampMs + " ms";
        }
        if (request instanceof DelayRequest) {
            return "Tcpdump delay: " + ((DelayRequest) request).delayMs + " ms";
        }
        if (request instanceof ScriptRequest) {
            return "Script URL: " + ((ScriptRequest) request).scriptUri;
        }
        return String.valueOf(request);
    }

    /**
     * The event of one request, keyed by its reception time: step one is the generation (duration,
     * local file), step two the upload (duration, storage path).
     */
    public static HistoryEvent toHistoryEvent(DataRequestEntity entity) {
        // Each stored status name must also name a constant of the event enums, or valueOf throws
        // IllegalArgumentException. A null duration stays null rather than becoming zero.
        return new HistoryEvent(
                entity.requestReceivedTimestamp,
                EventStatus.valueOf(entity.globalStatus.name()),
                entity.requestType,
                entity.requestSource,
                describe(entity.requestType),
                events.StepStatus.valueOf(entity.processingStatus.name()),
                entity.processingDurationMilliseconds == null ? null : TimeValue.ofMillis(entity.processingDurationMilliseconds),
                entity.localFilePath,
                events.StepStatus.valueOf(entity.uploadStatus.name()),
                entity.uploadDurationMilliseconds == null ? null : TimeValue.ofMillis(entity.uploadDurationMilliseconds),
                entity.externalStoragePath,
                entity.failureReason);
    }
}
