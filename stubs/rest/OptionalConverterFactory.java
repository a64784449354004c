/* Stand-in for Retrofit's OptionalConverterFactory under a made-up name; the real
 * retrofit2.Retrofit.Builder adds the real one itself. */
package rest;

public final class OptionalConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
