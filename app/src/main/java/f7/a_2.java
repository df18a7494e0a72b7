package f7;

import kotlin.ResultKt;

/** Merged static helpers under the name the tree uses: Kotlin's Result statics ({@code B}, {@code Z}). */
public final class a_2 {
    private a_2() {
    }

    /** kotlin.ResultKt.createFailure: the value a continuation resumes with on failure. */
    public static Object B(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void Z(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
