package actions;

import transport.EventInternal;
import transport.TransportContext;
import transportscheduling.DefaultScheduler;

/** The event scheduler's critical section (kind 2): stores the event, then schedules its sending. */
public final class StoreAndScheduleAction implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext target;
    public final EventInternal event;
    public final int kind;

    public StoreAndScheduleAction(DefaultScheduler scheduler, TransportContext target, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The event is persisted before scheduling, so work that runs at once still finds it in
        // the store.
        scheduler.eventStore.persist(target, event);
        scheduler.workScheduler.schedule(target, 1);
    }
}
