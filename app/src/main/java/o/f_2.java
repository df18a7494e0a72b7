package o;

/** The architecture components' SafeIterableMap under its short name. */
public class f_2<K, V> extends androidx.arch.core.internal.SafeIterableMap<K, V> {
}
