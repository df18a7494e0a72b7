package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Creates view models by reflection.
 */
public final class ViewModelCreator {
    private ViewModelCreator() {
    }

    /** Creates a view model through its public no-argument constructor. */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            // If the constructor is missing, inaccessible or throws, this ends in the
            // RuntimeException below, with the cause kept.
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
