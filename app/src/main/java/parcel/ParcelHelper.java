package parcel;

import androidx.lifecycle.f0_2;

/**
 * Creates view models by reflection.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Creates a view model through its public no-argument constructor. */
    public static f0_2 createViewModel(Class modelClass) {
        try {
            return (f0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
