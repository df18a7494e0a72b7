package converters;

/**
 * The type-converter holder of the services database. The adapters convert inline (enum names,
 * ids, JSON); they only require the holder to exist.
 */
public class SunDatabaseConverters {
    public final int kind;

    /**
     * The kind is stored; nothing here reads it.
     */
    public SunDatabaseConverters(int kind) {
        this.kind = kind;
    }
}
