package collections;

/** Compose's MutableVector: a growable array whose first {@code size} slots of {@code content} are used. */
public class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(int capacity) {
        content = new Object[capacity];
    }

    public void add(Object value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }
}
