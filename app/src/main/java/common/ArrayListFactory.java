package common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The database's type-converter holder, under the name the DAOs use. As a task continuation (kind
 * 29, GAdIdDao's Crashlytics worker role) it drops the result.
 */
public final class ArrayListFactory extends converters.ArrayListFactory implements Continuation {
    public ArrayListFactory(int kind) {
        super(kind);
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
