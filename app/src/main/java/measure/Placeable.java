package measure;

/** Compose's Placeable: a measured child with its size. */
public class Placeable {
    public final int width;
    public final int height;

    /**
     * Width and height are final, fixed when the child is measured.
     */
    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
