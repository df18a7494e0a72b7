package app.history.ui;

import app.util.ServiceUtils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import graphics.IconImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Interim (see README): restarts KeyValueRow (kind 0) or LabeledText (kind 1). */
public final class ListContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object extra;
    public final Object slot;
    public final int changed;

    public ListContentLambda(Object value, Object extra, Object slot, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ServiceUtils.KeyValueRow((String) value, (String) extra, (Modifier) slot, (Composer) composer, flags);
        } else {
            ServiceUtils.LabeledText((String) value, (IconImage) extra, (Modifier) slot, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
