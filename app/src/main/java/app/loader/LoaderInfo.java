/*
 * Live data holder that binds one LoaderCore to its observers and registers itself as that
 * loader's listener when constructed. Becoming active restarts the loader with a fresh AsyncJob,
 * becoming inactive only clears its started flag, and unobserving forgets the stored owner and
 * observer. Setting a value also resets any pending loader waiting to replace the current one,
 * then drops it.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import app.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.util.DebugUtils;

public final class LoaderInfo extends MutableLiveData {
    public final int loaderId;
    public final Bundle args;
    public final LoaderCore loader;
    public LoaderCore pendingLoader;
    public LifecycleOwner owner;
    public LoaderObserver observer;

    /**
     * Throws if the loader already has a listener, so a loader can belong to at most one
     * LoaderInfo; the id is always 0 here.
     */
    public LoaderInfo(LoaderCore loader) {
        this.loaderId = 0;
        this.args = null;
        this.loader = loader;
        this.pendingLoader = null;
        // A loader accepts exactly one listener.
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
        loader.id = 0;
    }

    public final void reattach() {
        // If there aren't any observers, nothing to do.
        final LifecycleOwner lifecycleOwner = this.owner;
        final LoaderObserver lifecycleObserver = this.observer;
        if (lifecycleOwner != null && lifecycleObserver != null) {
            // Calls the parent unobserve directly so the override below does not clear the owner
            // and observer fields, then observes again with the same pair held in the locals.
            super.unobserve(lifecycleObserver);
            observe(lifecycleOwner, lifecycleObserver);
        }
    }

    @Override
    public final void onActivated() {
        this.loader.started = true;
        this.loader.reset = false;
        this.loader.abandoned = false;
        // Leftover permits are dropped and any running load is cancelled before a new AsyncJob
        // replaces the task and is run.
        this.loader.semaphore.drainPermits();
        this.loader.cancelLoad();
        this.loader.task = new AsyncJob(this.loader);
        this.loader.executePendingTask();
    }

    @Override
    public final void onDeactivated() {
        this.loader.started = false;
    }

    @Override
    public final void unobserve(Observer observer) {
        super.unobserve(observer);
        owner = null;
        this.observer = null;
    }

    @Override
    public final void setValue(Object data) {
        super.setValue(data);
        // Once data has been delivered, the pending loader is put into the reset state and
        // released.
        if (pendingLoader != null) {
            pendingLoader.reset = true;
            pendingLoader.started = false;
            pendingLoader.abandoned = false;
            pendingLoader.contentChanged = false;
            pendingLoader = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(loaderId);
        sb.append(" : ");
        DebugUtils.buildShortClassTag(loader, sb);
        sb.append("}}");
        return sb.toString();
    }

}
