package layout;

import androidx.compose.foundation.layout.Arrangement;

/** {@code Arrangement.Center}. */
public final class CenteredArrangement extends HorizontalArrangement {
    public CenteredArrangement() {
        // getCenter is typed HorizontalOrVertical, so this cast only narrows it and cannot fail.
        super((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter());
    }
}
