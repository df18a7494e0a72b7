package I;

/** Compose runtime's Recomposer.State as the tree names it, in the library's order. */
public enum v0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
