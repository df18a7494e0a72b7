package storage;

/** Firebase Storage's Slashes: the normal form of a storage path. */
public final class Slashes {
    private Slashes() {
    }

    /**
     * A storage path without leading or trailing slashes and without empty segments ("/a//b/" gives
     * "a/b"); null and "" give "".
     */
    public static String normalizeSlashes(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        // The fast path applies when there is no leading, trailing or doubled slash: nothing needs
        // stripping, so the same string comes back.
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        final StringBuilder result = new StringBuilder();
        // A limit of -1 keeps trailing empty segments, and the loop skips them like all empty
        // ones. For example, "/" gives "".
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
