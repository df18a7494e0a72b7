package content;

import androidx.core.content.ContextCompat;

/** androidx.core's {@link ContextCompat} (colours, permission checks) under the name the alert handler calls. */
public class ContextHelper extends ContextCompat {
    protected ContextHelper() {
    }
}
