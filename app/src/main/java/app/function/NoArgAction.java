package app.function;

/** An action without arguments (a Kotlin {@code () -> Any}) under the name the tree gives it. */
public interface NoArgAction {
    Object perform();
}
