package kotlinsupport;

/** Kotlin's marker type of synthetic default-argument constructors, under the tree's name. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
