package app.lifecycle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lifecycle's view-model support: the lock under which a view model makes its coroutine scope
 * once, and an owner's SavedStateHandlesVM (SavedStateHandleSupport's, which Kotlin code here
 * cannot reach).
 */
public final class ViewModelSupport {
    /**
     * One lock shared by every view model, so scope creation in different view models is
     * serialised.
     */
    public static final Object VIEW_MODEL_SCOPE_LOCK = new Object();

    private ViewModelSupport() {
    }

    /**
     * Delegates to SavedStateHandleSupport for Kotlin callers.
     */
    public static ViewModel savedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
