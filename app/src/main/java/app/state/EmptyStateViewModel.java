package app.state;

import androidx.lifecycle.f0_2;

/**
 * A view model with no state of its own.
 */
public final class EmptyStateViewModel extends f0_2 {
}
