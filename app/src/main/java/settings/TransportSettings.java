package settings;

/** The transport runtime's event store configuration; {@link #DEFAULT} holds its default limits. */
public final class TransportSettings {
    /**
     * The defaults are 10 MiB (10,485,760 bytes) of storage, batches of 200, a 10,000 ms timeout,
     * 604,800,000 ms (7 days) cleanup age, and 81,920 bytes per row.
     */
    public static final TransportSettings DEFAULT = new TransportSettings(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public TransportSettings(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
