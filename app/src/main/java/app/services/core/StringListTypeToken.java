package app.services.core;

import java.util.List;

/**
 * Subclassing captures the generic List of String type at runtime, which a plain class literal
 * cannot express.
 */
public final class StringListTypeToken extends H5.a_2<List<? extends String>> {
}
