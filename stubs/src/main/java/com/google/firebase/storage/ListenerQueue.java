package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands in for Firebase Storage's task listener manager: listeners added before or after the
 * task ends are all called once with its outcome, on the main thread unless an executor is given.
 */
public final class ListenerQueue {
    private final boolean success;
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object outcome;

    ListenerQueue(boolean success) {
        this.success = success;
    }

    /**
     * The activity is ignored; Firebase drops the listener when that activity stops.
     */
    public void addListener(Object activity, Executor executor, Object listener) {
        boolean now;
        synchronized (this) {
            listeners.add(new Object[]{executor, listener});
            now = done;
        }
        if (now) {
            deliver(executor, listener);
        }
    }

    void fire(Object value) {
        List<Object[]> toCall;
        synchronized (this) {
            done = true;
            outcome = value;
            toCall = new ArrayList<>(listeners);
        }
        for (Object[] entry : toCall) {
            deliver((Executor) entry[0], entry[1]);
        }
    }

    private void deliver(Executor executor, Object listener) {
        Runnable call = () -> {
            if (success) {
                ((OnSuccessListener) listener).onSuccess(outcome);
            } else {
                ((OnFailureListener) listener).onFailure((Exception) outcome);
            }
        };
        if (executor != null) {
            executor.execute(call);
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
