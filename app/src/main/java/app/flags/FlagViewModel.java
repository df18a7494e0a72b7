package app.flags;

import androidx.lifecycle.ViewModel;

/**
 * A view model that keeps one flag given at creation (androidx.fragment's FragmentManagerViewModel
 * keeps whether its state is saved automatically).
 */
public final class FlagViewModel extends ViewModel {
    /**
     * Set once at creation and never changed afterwards.
     */
    public final boolean flag;

    public FlagViewModel(boolean flag) {
        this.flag = flag;
    }
}
