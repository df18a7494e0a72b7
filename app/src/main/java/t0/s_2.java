package t0;

import android.content.Context;
import android.view.ViewGroup;

import runtime.MutableVector;

import kotlin.jvm.functions.Function0;

import s0.f0_2;

/**
 * The tree's name for Compose's AndroidComposeView, the view that owns a composition:
 * {@code y0_3} holds the listeners to run once applied changes end.
 */
public class s_2 extends ViewGroup implements f0_2 {
    public final MutableVector y0_3 = new MutableVector(new Function0[16]);

    public s_2(Context context) {
        super(context);
    }

    /**
     * Runs and drops the listeners registered for the end of the current changes.
     */
    public final void onEndApplyChanges() {
        while (y0_3.isNotEmpty()) {
            Function0 listener = (Function0) y0_3.removeAt(0);
            listener.invoke();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
