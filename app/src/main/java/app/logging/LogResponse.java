/*
 * Parses a JSON object into its nextRequestWaitMillis value and keeps that one long as a value
 * type with matching equals, hashCode and toString.
 */
package app.logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Scans members in order and returns at the first nextRequestWaitMillis, skipping all other
     * members and leaving the rest of the object unread. An object without that member throws
     * IOException, while a string that is not a long throws NumberFormatException from
     * Long.parseLong. The finally block closes the JsonReader, and with it the given reader, on
     * every path.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be sent either as a string or as a number
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                } else {
                    jsonReader.skipValue();
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof LogResponse && nextRequestWaitMillis == ((LogResponse) object).nextRequestWaitMillis;
    }

    public final int hashCode() {
        long value = nextRequestWaitMillis;
        // Folds the long's high and low halves together and XORs the result with 1000003. For
        // example, a wait of 0 hashes to 1000003.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
