package layout;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements the app uses: {@code Arrangement.Start}, {@code Center}, {@code SpaceBetween} and {@code Top}. */
public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    /**
     * center is a CenteredArrangement, so instanceof tells it apart from start and spaceBetween.
     */
    public static final CenteredArrangement center = new CenteredArrangement();
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement(Arrangement.INSTANCE.getSpaceBetween());
    /**
     * top is Compose's vertical arrangement as it is, not wrapped in a HorizontalArrangement.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
