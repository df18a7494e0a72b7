package http;

/** Retrofit's {@link retrofit2.Converter}, called here without its checked exception. */
public interface ResponseMapper extends retrofit2.Converter {
    @Override
    Object convert(Object value);
}
