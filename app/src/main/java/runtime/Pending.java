package runtime;

import java.util.List;

/** Compose runtime's Pending: the key infos ({@link KeyInfo}) of the groups still to be placed. */
public class Pending {
    public final List<Object> keyInfos;

    public Pending(List<Object> keyInfos) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.keyInfos = keyInfos;
    }
}
