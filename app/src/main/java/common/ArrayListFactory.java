package common;

/** The database's type-converter holder, under the name the DAOs use. */
public final class ArrayListFactory extends converters.ArrayListFactory {
    public ArrayListFactory(int kind) {
        super(kind);
    }
}
