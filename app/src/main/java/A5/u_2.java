package A5;

/**
 * Kotlin's NoWhenBranchMatchedException under its shortened name: thrown where a when over the
 * request kinds matches none of them.
 */
public final class u_2 extends kotlin.NoWhenBranchMatchedException {
    public u_2(int unused) {
        super();
    }
}
