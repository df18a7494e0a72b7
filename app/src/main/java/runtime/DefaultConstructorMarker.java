package runtime;

/**
 * The marker type of Kotlin's defaults constructors under this name: only ever passed as null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
