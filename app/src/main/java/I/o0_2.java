package I;

import java.util.List;

/** Compose runtime's Pending as the tree names it: {@code a} holds its key infos ({@link T_2}). */
public class o0_2 {
    public final List<Object> a;

    public o0_2(List<Object> keyInfos) {
        this.a = keyInfos;
    }
}
