package A5;

/**
 * Gson's TypeAdapter under its shortened name: a reads one value, b writes one.
 */
public abstract class C_2 {
    public abstract Object a(I5.a_2 reader);

    public abstract void b(I5.b_2 writer, Object value);
}
