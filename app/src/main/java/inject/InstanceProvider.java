package inject;

/** A provider of one instance (a Dagger factory of the transport runtime). */
public interface InstanceProvider<T> {
    T get();
}
