package app.services.core;

import java.util.List;

/**
 * Captures List of String as a runtime type through its superclass.
 */
public final class StringListSettingsTypeToken extends H5.a_2<List<? extends String>> {
}
