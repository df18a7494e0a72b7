package network;

/**
 * Firebase Storage's object metadata: each field is an {@code app.loader.OptionalField} that tells
 * a value set by the user from a default.
 */
public final class MetadataBuilder {
    public final int kind;
    public Object contentType;
    public Object cacheControl;
    public Object contentDisposition;
    public Object contentEncoding;
    public Object contentLanguage;
    public Object customMetadata;

    public MetadataBuilder(int kind) {
        this.kind = kind;
    }
}
