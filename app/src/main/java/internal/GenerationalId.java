package internal;

/** WorkManager's generational work id: a work spec's id and its generation. */
public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenerationalId && workSpecId.equals(((GenerationalId) o).workSpecId)
                && generation == ((GenerationalId) o).generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
