/*
 * Function0 that resolves the storage instance for the default Firebase app's configured bucket,
 * builds a reference to uploadedFiles/ plus the file name, and starts an UploadTask for the local
 * file. Failure and success listeners are attached after the task is queued: failure reports
 * UPLOAD_ERROR to onError, success deletes the local file and passes the storage path to
 * onSuccess. It returns Unit at once, before the upload ends.
 */
package app.upload;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.UploadTask;

import app.core.FirebaseApp;
import app.core.FirebaseOptions;
import app.core.StorageUrls;
import app.dispatch.TaskRunnable;
import app.executor.StorageTaskScheduler;
import kotlin.Unit;

import java.io.File;
import java.io.UnsupportedEncodingException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorageUploader implements Function0 {
    public final File file;
    public final Function1 onSuccess;
    public final Function1 onError;

    public StorageUploader(File file, UploadFailureCallback onError, UploadSuccessCallback onSuccess) {
        this.file = file;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseOptions options = app.options;
        String bucket = options.storageBucket;
        com.google.firebase.storage.FirebaseStorage storage;
        if (bucket == null) {
            storage = com.google.firebase.storage.FirebaseStorage.getInstance(app, null);
        } else {
            try {
                app.checkNotDeleted();
                storage = com.google.firebase.storage.FirebaseStorage.getInstance(app, StorageUrls.fromUrl("gs://" + options.storageBucket));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        String bucketName = storage.bucketName;
        // Whichever branch ran, a bucket name is needed or no reference can be built.
        if (TextUtils.isEmpty(bucketName)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        boolean empty = TextUtils.isEmpty(bucketName);
        // The root uri was just built from bucketName, so this compares the name with itself,
        // ignoring case.
        Preconditions.checkArgument(empty || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        // For a file named a.txt the child is uploadedFiles/a.txt, which is also the path later
        // reported on success.
        String childName = "uploadedFiles/" + file.getName();
        Preconditions.checkArgument(!TextUtils.isEmpty(childName), "childName cannot be null or empty");
        String normalizedName = StorageUrls.normalizePath(childName);
        Uri.Builder builder = uri.buildUpon();
        String encodedPath;
        if (TextUtils.isEmpty(normalizedName)) {
            encodedPath = "";
        } else {
            String encoded = Uri.encode(normalizedName);
            Preconditions.checkNotNull(encoded);
            // Encoding escapes the slash too, so %2F is turned back into / to keep uploadedFiles
            // as its own path segment.
            encodedPath = encoded.replace("%2F", "/");
        }
        Uri childUri = builder.appendEncodedPath(encodedPath).build();
        com.google.firebase.storage.StorageReference ref = new com.google.firebase.storage.StorageReference(childUri, storage);
        Uri fileUri = Uri.fromFile(file);
        Preconditions.checkArgument(fileUri != null, "uri cannot be null");
        com.google.firebase.storage.StorageTask task = new UploadTask(ref, fileUri);
        // The task is queued on the storage executor only if it moves into state 2; the listeners
        // are added either way.
        if (task.tryChangeState(2)) {
            TaskRunnable runnable = new TaskRunnable(task, 8);
            StorageTaskScheduler.executor.execute(runnable);
        }
        FailureListener failureListener = new FailureListener(onError, 0);
        task.failureManager.addListener(null, null, failureListener);
        ResultCallback resultCallback = new ResultCallback(onSuccess, childName, file, 0);
        SuccessListener successListener = new SuccessListener(0, resultCallback);
        task.successManager.addListener(null, null, successListener);
        return Unit.INSTANCE;
    }
}
