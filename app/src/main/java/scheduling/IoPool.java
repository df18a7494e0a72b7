package scheduling;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO. */
public final class IoPool extends BackgroundScheduler {
    public static final IoPool INSTANCE = new IoPool();

    private IoPool() {
        super(Dispatchers.getIO());
    }
}
