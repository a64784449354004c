/* Stand-in for Retrofit's DefaultCallAdapterFactory under a made-up name; the real
 * retrofit2.Retrofit.Builder adds the real one itself. */
package rest;

public final class DefaultCallAdapterFactory extends CallAdapterFactory {
    public static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();
}
