package factory;

/** A marker that the merged library classes carry; it declares nothing. */
public interface InstanceFactory {
}
