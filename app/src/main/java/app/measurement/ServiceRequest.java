package app.measurement;

/** A request that the measurement service is asked to serve. */
public class ServiceRequest {
}
