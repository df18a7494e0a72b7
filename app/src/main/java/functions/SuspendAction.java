package functions;

import kotlin.jvm.functions.Function1;

/** The tree's name for a one-argument Kotlin function (also a suspend block taking its continuation). */
public interface SuspendAction extends Function1 {
}
