package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * lifecycle-viewmodel-savedstate's SavedStateHandleSupport as the tree names it: {@code d} is the
 * lock for view-model scopes and {@code i} gives the owner's SavedStateHandlesVM.
 */
public final class Z_2 {
    public static final Object d = new Object();

    private Z_2() {
    }

    public static HandlesViewModel i(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel.class);
    }

    /** SavedStateHandlesVM: the saved-state handles by key. */
    public static final class HandlesViewModel extends ViewModel {
        public final Map<String, Object> handles = new LinkedHashMap<>();
    }
}
