package d7;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@link Lambda} as the tree names it. */
public abstract class j extends Lambda<Object> {
    public j(int arity) {
        super(arity);
    }
}
