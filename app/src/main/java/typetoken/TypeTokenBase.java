package typetoken;

/**
 * Gson's TypeToken under the name the adapter factory uses.
 */
public class TypeTokenBase<T> extends H5.a_2<T> {
    protected TypeTokenBase() {
    }
}
