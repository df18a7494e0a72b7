package provider;

/** Kotlin's {@link kotlin.Lazy} under the name the alert handler declares its lazy fetcher with. */
public interface DataService<T> extends kotlin.Lazy<T> {
}
