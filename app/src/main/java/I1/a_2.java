package I1;

/** R8-outlined StringBuilder helper of the data classes' toString. */
public final class a_2 {
    private a_2() {
    }

    public static String o(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
