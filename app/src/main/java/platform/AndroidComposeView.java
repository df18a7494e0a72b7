package platform;

import android.content.Context;
import android.view.ViewGroup;

import runtime.MutableVector;

import kotlin.jvm.functions.Function0;

import layoutnodes.Owner;

/**
 * Compose's AndroidComposeView, the view that owns a composition: it holds the listeners to run
 * once applied changes end.
 */
public class AndroidComposeView extends ViewGroup implements Owner {
    public final MutableVector endApplyChangesListeners = new MutableVector(new Function0[16]);

    public AndroidComposeView(Context context) {
        super(context);
    }

    /**
     * Runs and drops the listeners registered for the end of the current changes.
     */
    public final void onEndApplyChanges() {
        while (endApplyChangesListeners.isNotEmpty()) {
            Function0 listener = (Function0) endApplyChangesListeners.removeAt(0);
            listener.invoke();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
