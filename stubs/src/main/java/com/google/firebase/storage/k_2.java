package com.google.firebase.storage;

/**
 * Stands in for Firebase Storage's StorageTask: {@code g(2)} moves a new task into the queued
 * state, {@code e()} runs it, {@code a()} hands its outcome to the success ({@code b}) or failure
 * ({@code c}) listeners.
 */
public abstract class k_2 {
    public final ListenerQueue b = new ListenerQueue(true);
    public final ListenerQueue c = new ListenerQueue(false);
    private int state = 1;
    private Object result;
    private Exception error;

    public synchronized boolean g(int newState) {
        if (state == 1 && newState == 2) {
            state = newState;
            return true;
        }
        return false;
    }

    public void e() {
        try {
            result = run();
        } catch (Exception ex) {
            error = ex;
        }
    }

    public void a() {
        synchronized (this) {
            state = error == null ? 128 : 64;
        }
        if (error == null) {
            b.fire(result);
        } else {
            c.fire(error);
        }
    }

    protected abstract Object run() throws Exception;
}
