package httpcall;

/** Retrofit's {@code Utils.throwIfFatal} (package-private there). */
public final class FatalErrors {
    private FatalErrors() {
    }

    /** Rethrows errors that no callback should swallow; anything else is left to the caller. */
    @SuppressWarnings("deprecation")
    public static void throwIfFatal(Throwable t) {
        // OutOfMemoryError and StackOverflowError are VirtualMachineErrors; each is rethrown as it
        // is, with its own type.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
