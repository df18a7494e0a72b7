package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Retrofit's BuiltInConverters (package-private there), handing on to the real instance. */
public final class BuiltInConverters extends Converter.Factory {
    public final int kind;
    /**
     * A default Retrofit lists its built-in converters at index 0; each instance builds a
     * throwaway Retrofit to reach them.
     */
    private final Converter.Factory builtIn = BuiltInFactories.defaults(null).converterFactories().get(0);

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        return builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
