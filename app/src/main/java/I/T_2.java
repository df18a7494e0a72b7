package I;

/** Compose runtime's KeyInfo as the tree names it: {@code a} is the key, {@code b} the object key. */
public class T_2 {
    public final int a;
    public final Object b;

    public T_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
