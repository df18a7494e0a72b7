package R;

/**
 * Compose runtime-saveable's SaveableHolder as the tree names it: {@code a} is the saver and
 * {@code d} the value it saves.
 */
public class b_2 {
    public Saver a;
    public Object d;

    /** Saver.save under the tree's member name. */
    public interface Saver {
        Object a(b_2 scope, Object value);
    }

    public b_2(Saver saver, Object value) {
        this.a = saver;
        this.d = value;
    }
}
