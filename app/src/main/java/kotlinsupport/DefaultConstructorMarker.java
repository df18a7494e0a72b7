package kotlinsupport;

/**
 * The marker type of Kotlin's defaults constructors ({@code kotlin.jvm.internal.DefaultConstructorMarker}
 * is final): only ever passed as null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
