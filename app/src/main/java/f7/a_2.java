package f7;

import kotlin.ResultKt;

/**
 * Merged static helpers under the name the tree uses.
 */
public final class a_2 {
    private a_2() {
    }

    /** kotlin.ResultKt.createFailure: the value a continuation resumes with on failure. */
    public static Object B(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
