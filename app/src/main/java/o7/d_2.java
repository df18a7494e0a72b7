package o7;

import android.os.Handler;

/** kotlinx-coroutines-android's HandlerContext as the tree names it: {@code c} is its handler. */
public final class d_2 {
    public final Handler c;

    public d_2(Handler handler) {
        this.c = handler;
    }
}
