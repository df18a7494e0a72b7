package app.regex;

import kotlin.text.Regex;

/** A pattern that text is checked against (Kotlin's Regex, whole-text match). */
public final class RegexFilter {
    private final Regex regex;

    public RegexFilter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(String input) {
        return input != null && regex.matches(input);
    }
}
