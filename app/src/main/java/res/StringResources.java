package res;

import androidx.compose.ui.res.StringResources_androidKt;

import runtime.Composer;

/** ui's {@code stringResource}. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        // The trailing 0 is the compiled changed-flags argument, so no parameter change is
        // signalled.
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }
}
