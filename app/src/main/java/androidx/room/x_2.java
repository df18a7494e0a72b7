package androidx.room;

/**
 * Room's {@link RoomOpenHelper.ValidationResult}, built with the message first.
 */
public class x_2 extends RoomOpenHelper.ValidationResult {

    public x_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
