package work;

/**
 * WorkManager's Operation.State, the state an operation reports, named by its text: SUCCESS and
 * FAILURE are app.work's SuccessState and FailureState, IN_PROGRESS is WorkOperation.INITIAL_STATE.
 */
public class OperationState {
    private final String name;

    public OperationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Equality is not overridden, so two states with the same name are still different
        // objects.
        return name;
    }
}
