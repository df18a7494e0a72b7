package callbacks;

import messaging.UploadLambda;

/** emoji2's MetadataRepoLoaderCallback. */
public interface LoaderCallback {
    void onLoaded(UploadLambda metadata);

    void onFailed(Throwable error);
}
