package workimpl;

import java.util.ArrayList;

/** WorkManager's Processor as far as it tells its listeners that a work ran: its lock and listeners. */
public class WorkRegistry {
    public final Object lock = new Object();
    public final ArrayList<WorkObserver> listeners = new ArrayList<>();
}
