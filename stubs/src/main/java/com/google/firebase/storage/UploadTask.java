package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stands in for Firebase Storage's UploadTask: stores the local file's bytes under the
 * reference's path in the bucket's folder. As the service's default rules do, it refuses an
 * upload when no account is signed in; a file that cannot be read fails the task too.
 */
public class UploadTask extends StorageTask {
    private final StorageReference reference;
    private final Uri file;

    public UploadTask(StorageReference reference, Uri file) {
        this.reference = reference;
        this.file = file;
    }

    @Override
    protected Object execute() throws IOException {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            throw new IOException("User does not have permission to access this object.");
        }
        File target = new File(reference.storage.folder(), reference.getPath());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        Files.copy(new File(file.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return reference;
    }
}
