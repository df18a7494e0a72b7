package events;

import time.TimeValue;

/**
 * One request of the history as the screen shows it: the global status, the request ({@code origin},
 * shown by its class name), where it came from ({@code kind}) and its description, then the
 * processing step (state, duration, local file) and the upload step (state, duration, storage
 * path), and the failure reason.
 */
public final class HistoryEvent {
    public final long id;
    public final EventStatus status;
    public final Object origin;
    /**
     * A raw Enum, so a constant of any enum type can be passed as the kind.
     */
    public final Enum kind;
    public final String description;
    /**
     * firstState, firstTime and firstDetail belong to the processing step; the second trio belongs
     * to the upload.
     */
    public final StepStatus firstState;
    public final TimeValue firstTime;
    public final String firstDetail;
    public final StepStatus secondState;
    public final TimeValue secondTime;
    public final String secondDetail;
    public final String errorMessage;

    /**
     * Stored as given and never checked, so every field except id may be null.
     */
    public HistoryEvent(long id, EventStatus status, Object origin, Enum kind, String description,
            StepStatus firstState, TimeValue firstTime, String firstDetail, StepStatus secondState,
            TimeValue secondTime, String secondDetail, String errorMessage) {
        this.id = id;
        this.status = status;
        this.origin = origin;
        this.kind = kind;
        this.description = description;
        this.firstState = firstState;
        this.firstTime = firstTime;
        this.firstDetail = firstDetail;
        this.secondState = secondState;
        this.secondTime = secondTime;
        this.secondDetail = secondDetail;
        this.errorMessage = errorMessage;
    }
}
