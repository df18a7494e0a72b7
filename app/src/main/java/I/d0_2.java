package I;

import androidx.compose.runtime.State;

/** A Compose State (the one collectAsState gives) as the tree names it. */
public final class d0_2 implements a1_2 {
    public final State real;

    public d0_2(State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
