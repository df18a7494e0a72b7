package pointer;

/** One pointer of a Compose pointer event (PointerInputChange): its id and whether it is pressed. */
public class PointerChange {
    public final long id;
    public final boolean pressed;

    public PointerChange(long id, boolean pressed) {
        this.id = id;
        this.pressed = pressed;
    }
}
