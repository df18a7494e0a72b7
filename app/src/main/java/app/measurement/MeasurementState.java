package app.measurement;

/** The measurement client's state that its result is made from (its payload). */
public class MeasurementState {
    /**
     * Set once at construction and may be null.
     */
    public final Object payload;

    public MeasurementState(Object payload) {
        this.payload = payload;
    }
}
