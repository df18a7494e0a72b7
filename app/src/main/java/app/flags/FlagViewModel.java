package app.flags;

import androidx.lifecycle.f0_2;

/**
 * A view model that keeps one flag given at creation (androidx.fragment's FragmentManagerViewModel
 * keeps whether its state is saved automatically).
 */
public final class FlagViewModel extends f0_2 {
    public final boolean flag;

    public FlagViewModel(boolean flag) {
        this.flag = flag;
    }
}
