package K7;

import android.content.Context;

/** R8-merged statics. {@code f} gives the application context a lazy holder keeps. */
public final class d_2 {
    private d_2() {
    }

    public static Context f(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
