package runtime;

/** Compose runtime-saveable's SaveableHolder: the saver and the value it saves. */
public class SaveableHolder {
    /**
     * Both fields are mutable; the saver or the value may be replaced after construction.
     */
    public Saver saver;
    public Object value;

    /** runtime-saveable's Saver. */
    public interface Saver {
        Object save(SaveableHolder scope, Object value);
    }

    public SaveableHolder(Saver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
