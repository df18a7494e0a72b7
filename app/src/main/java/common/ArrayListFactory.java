package common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A task continuation that drops the result (GAdIdDao's Crashlytics worker role, kind 29). */
public final class ArrayListFactory implements Continuation {
    public final int kind;

    public ArrayListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
