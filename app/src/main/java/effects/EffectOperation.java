package effects;

import java.util.ArrayList;
import java.util.List;

/** An operation of the fragment special-effects controller: its running effects. */
public class EffectOperation {
    public final List<Object> effects = new ArrayList<>();
    public boolean isComplete;

    /** Ends one of its effects; the operation is complete once none is left. */
    public void completeEffect(Object effect) {
        // An unknown or already-ended effect changes nothing, and an operation that starts with no
        // effects is never marked complete here.
        if (effects.remove(effect) && effects.isEmpty()) {
            isComplete = true;
        }
    }
}
