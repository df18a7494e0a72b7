package com.google.firebase.storage;

/**
 * Stands in for Firebase Storage's StorageTask: {@code tryChangeState(2)} moves a new task into the
 * queued state, {@code run()} runs it, {@code ensureFinalState()} hands its outcome to the success
 * or failure listeners.
 */
public abstract class StorageTask {
    public final ListenerQueue successManager = new ListenerQueue(true);
    public final ListenerQueue failureManager = new ListenerQueue(false);
    private int state = 1;
    private Object result;
    private Exception error;

    public synchronized boolean tryChangeState(int newState) {
        if (state == 1 && newState == 2) {
            state = newState;
            return true;
        }
        return false;
    }

    public void run() {
        try {
            result = execute();
        } catch (Exception ex) {
            error = ex;
        }
    }

    public void ensureFinalState() {
        synchronized (this) {
            state = error == null ? 128 : 64;
        }
        if (error == null) {
            successManager.fire(result);
        } else {
            failureManager.fire(error);
        }
    }

    protected abstract Object execute() throws Exception;
}
