package helpers;

/**
 * Two library pieces under one name, as RealtimeTagDao uses it. As an instance it is WorkManager's
 * Operation.State, the state an operation reports (SUCCESS and FAILURE are app.work's SuccessState
 * and FailureState, IN_PROGRESS is WorkOperation.INITIAL_STATE), named by its text. Its static
 * {@link #normalizeSlashes} is Firebase Storage's Slashes.normalizeSlashes.
 */
public class StreamUtils {
    private final String name;

    public StreamUtils(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * A storage path without leading or trailing slashes and without empty segments ("/a//b/" gives
     * "a/b"); null and "" give "".
     */
    public static String normalizeSlashes(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        final StringBuilder result = new StringBuilder();
        for (String segment : path.split("/", -1)) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }
}
