/* Stand-in for Retrofit's BuiltInConverters under a made-up name; the real
 * retrofit2.Retrofit.Builder puts the real one first itself. */
package rest;

public final class BuiltInConverters {
    public boolean enabled;
}
