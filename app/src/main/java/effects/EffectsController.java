package effects;

import java.util.ArrayList;
import java.util.List;

/** androidx.fragment's SpecialEffectsController: its running operations. */
public class EffectsController {
    public final List<EffectOperation> operations = new ArrayList<>();

    /**
     * Removes the first equal operation; one not in the list leaves it unchanged.
     */
    public void removeOperation(EffectOperation operation) {
        operations.remove(operation);
    }
}
