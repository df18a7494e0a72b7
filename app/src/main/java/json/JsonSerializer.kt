package json

import com.google.gson.Gson

/** Writes an object as JSON (Gson). */
class JsonSerializer {
    fun serialize(value: Any?): String? = Gson().toJson(value)
}
