package Q6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** R8-merged Kotlin collection statics. {@code N} is mutableListOf(a, b). */
public final class m_2 {
    private m_2() {
    }

    public static List<Object> N(Object first, Object second) {
        return new ArrayList<>(Arrays.asList(first, second));
    }
}
