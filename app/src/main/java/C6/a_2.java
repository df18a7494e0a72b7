package C6;

import dimens.HistoryDimens;
import dimens.Spacing;

/** The history screen's dimensions as the tree names them ({@link HistoryDimens}): {@code a} the spacings, {@code b()} the small one. */
public final class a_2 {
    public static final a_2 b = new a_2();

    public final Spacing a = HistoryDimens.spacing;

    private a_2() {
    }

    public float b() {
        return HistoryDimens.INSTANCE.smallSpacing();
    }
}
