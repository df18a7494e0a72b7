package retrofit;

import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Retrofit as its builder makes it (the real constructor is package-private): a real
 * retrofit2.Retrofit with the call factory, base URL and the converter and call adapter factories
 * in the order given (the real builder adds its own defaults after them); create makes a service.
 */
public final class Retrofit {
    public final retrofit2.Retrofit retrofit;

    public Retrofit(Call.Factory callFactory, HttpUrl baseUrl, List converters, List callAdapters) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl);
        for (Object factory : converters) {
            // The real builder already puts its built-in converters first, so adding the wrapper
            // would only repeat them.
            if (!(factory instanceof BuiltInConverters)) {
                builder.addConverterFactory((retrofit2.Converter.Factory) factory);
            }
        }
        // An entry that is not a CallAdapter.Factory fails the cast here.
        for (Object factory : callAdapters) {
            builder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
        }
        // build() appends the platform's default converters and call adapters after the ones added
        // above.
        this.retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
