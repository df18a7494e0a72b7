package app.measurement;

/** Google Play services measurement's flag supplier: hands out the value of one flag. */
public interface FlagSupplier {
    /**
     * Typed as Object so one interface can serve flags of any value type.
     */
    Object provideFlag();
}
