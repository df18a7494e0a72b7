package strings;

/**
 * Guava's {@code Strings.lenientFormat}: each "%s" of the template takes the next argument in turn;
 * arguments left over are appended in square brackets.
 */
public final class Strings {
    private Strings() {
    }

    public static String lenientFormat(String template, Object... args) {
        // The builder is presized with 16 extra characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int index = 0;
        // For example, ("%s + %s", 1) gives "1 + %s", and ("a", 1, 2) gives "a [1, 2]". A null
        // template throws, and null arguments print as "null".
        while (index < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[index++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
