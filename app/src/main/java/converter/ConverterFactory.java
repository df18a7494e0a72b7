package converter;

/** Retrofit's Converter.Factory under the name the Retrofit builder (GAdIdDao kind 4) takes. */
public abstract class ConverterFactory extends retrofit2.Converter.Factory {
}
