package P6;

/**
 * Kotlin's {@link kotlin.Lazy} under the short name the services' container uses (made by
 * {@code a4.e_2.x}).
 */
public interface n_2<T> extends kotlin.Lazy<T> {
}
