/*
 * Zero-argument Kotlin function (Lambda arity 0) that reads from a TextStyle each time it is
 * invoked. The kind fixed at construction decides what it returns.
 */
package text.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final TextStyle style;

    public ValueSupplier(TextStyle style, int kind) {
        super(0);
        this.kind = kind;
        this.style = style;
    }

    // Kind 0 supplies the style's alpha, any other kind the style itself.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The float alpha is returned boxed as a Float.
                return style.getAlpha();
            default:
                return style;
        }
    }
}
