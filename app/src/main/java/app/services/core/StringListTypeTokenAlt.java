/*
 * Another Gson TypeToken for List<? extends String>, with the same captured type.
 */
package app.services.core;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListTypeTokenAlt extends TypeToken<List<? extends String>> {
}
