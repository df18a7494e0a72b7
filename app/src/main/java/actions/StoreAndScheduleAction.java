package actions;

import transport.EventInfo;
import transport.TransportTarget;
import transportscheduling.EventScheduler;

/** The event scheduler's critical section (kind 2): stores the event, then schedules its sending. */
public final class StoreAndScheduleAction implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final EventInfo event;
    public final int kind;

    public StoreAndScheduleAction(EventScheduler scheduler, TransportTarget target, EventInfo event, int kind) {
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
