package collect;

/** The database's type-converter holder, under the name the generated database uses. */
public final class ArrayListFactory extends converters.ArrayListFactory {
    public ArrayListFactory(int kind) {
        super(kind);
    }
}
