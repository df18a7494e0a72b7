package network;

/**
 * Firebase Storage's object metadata: each field the user sets is an {@code app.loader.OptionalField}
 * that tells a value set by the user from a default; the others come from the server's answer.
 */
public final class MetadataBuilder {
    public final int kind;
    public Object contentType;
    public Object cacheControl;
    public Object contentDisposition;
    public Object contentEncoding;
    public Object contentLanguage;
    public Object customMetadata;
    public String generation;
    public String path;
    public String bucket;
    public String metadataGeneration;
    public String creationTime;
    public String updatedTime;
    public long size;
    public String md5Hash;
    public com.google.firebase.storage.StorageReference storageRef;

    public MetadataBuilder(int kind) {
        this.kind = kind;
    }
}
