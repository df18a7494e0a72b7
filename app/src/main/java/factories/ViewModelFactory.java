package factories;

import androidx.lifecycle.h0_2;

/** androidx.lifecycle's view-model factory. */
public interface ViewModelFactory extends h0_2 {
}
