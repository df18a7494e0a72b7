package futures;

/** AbstractFuture's value for a cancelled future. */
public final class Cancellation {
}
