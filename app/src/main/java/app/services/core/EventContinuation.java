/*
 * Keeps the state of a suspended SessionEventTracker.trackEvent call: the tracker, event,
 * timestamp and flag survive across suspension points.
 */
package app.services.core;

import com.dalrera.android.services.common.api.data.Event;

// Continuation state for SessionEventTracker.trackEvent.
public final class EventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionEventTracker tracker;
    public Event event;
    public long timestamp;
    public boolean flag;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public EventContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit tells trackEvent it is being resumed with this continuation rather
        // than called afresh.
        this.label |= 0x80000000;
        return this.owner.trackEvent(null, 0L, this);
    }
}
