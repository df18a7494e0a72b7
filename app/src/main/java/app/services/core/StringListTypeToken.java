/*
 * Gson TypeToken subclass whose captured type gives Gson List<? extends String>.
 */
package app.services.core;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
