package workmodel;

/** WorkManager's WorkGenerationalId: a work's id and its generation. */
public final class EventData {
    public final String id;
    public final int generation;

    public EventData(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
