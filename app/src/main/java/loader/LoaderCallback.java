package loader;

import androidx.work.impl.model.WorkSpec;

import internal.GenerationalId;

/**
 * emoji2's metadata loader callback (told when loading fails); it also carries WorkManager's
 * helper that names a work spec by id and generation.
 */
public abstract class LoaderCallback {
    public abstract void onFailed(Throwable error);

    public static GenerationalId generationalIdOf(WorkSpec workSpec) {
        return new GenerationalId(workSpec.id, workSpec.getGeneration());
    }
}
