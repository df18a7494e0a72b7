/*
 * Captures the type HashMap<String, String> for Gson, which generic erasure would otherwise lose.
 */
package app.data.queries;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
