package graphics;

/** An internal object of Compose graphics, known only by its type: TaggedLambda kind 9 takes it. */
public class GraphicsInternal {
}
