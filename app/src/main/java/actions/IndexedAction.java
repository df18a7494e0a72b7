package actions;

import transport.EventInfo;
import transport.TransportTarget;
import transportscheduling.EventScheduler;

/** Merged actions; kind 2 is the scheduler's critical section: store the event, then schedule its sending. */
public final class IndexedAction implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final EventInfo event;
    public final int kind;

    public IndexedAction(EventScheduler scheduler, TransportTarget target, EventInfo event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.eventStore.persist(target, event);
        scheduler.workScheduler.schedule(target, 1);
    }
}
