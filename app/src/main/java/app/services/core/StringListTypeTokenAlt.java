package app.services.core;

import java.util.List;

/**
 * Another runtime token for List of String, kept as its own class.
 */
public final class StringListTypeTokenAlt extends H5.a_2<List<? extends String>> {
}
