package roomsupport;

import androidx.room.RoomOpenHelper;

/**
 * Room's {@link RoomOpenHelper.ValidationResult}, built with the message first.
 */
public class ValidationResult extends RoomOpenHelper.ValidationResult {

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        // The message comes first here, the reverse of the parent constructor's order.
        super(isValid, expectedFoundMsg);
    }
}
