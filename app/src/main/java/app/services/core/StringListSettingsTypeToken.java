/*
 * Gson type token capturing List<? extends String> for deserializing string lists.
 */
package app.services.core;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListSettingsTypeToken extends TypeToken<List<? extends String>> {
}
