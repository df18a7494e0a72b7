package retrofit;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Retrofit's platform defaults (its Platform is package-private): the call adapter and converter
 * factories a real Retrofit.Builder adds of its own (its built-in converters excluded).
 */
public final class BuiltInFactories {
    public List createDefaultCallAdapterFactories(Executor callbackExecutor) {
        return defaults(callbackExecutor).callAdapterFactories();
    }

    public List createDefaultConverterFactories() {
        List all = defaults(null).converterFactories();
        // Drops index 0, the built-in converters that BuiltInConverters serves, so they are not
        // listed twice.
        return all.subList(1, all.size());
    }

    static retrofit2.Retrofit defaults(Executor callbackExecutor) {
        // The base URL is there only because build() rejects a builder without one.
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl("http://localhost/");
        // A null executor keeps the platform's own default callback executor.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }
}
