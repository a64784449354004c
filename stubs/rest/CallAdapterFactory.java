/* Stand-in for Retrofit's CallAdapter.Factory under a made-up name: the type of the call adapter
 * factories handed to rest.Retrofit. */
package rest;

public abstract class CallAdapterFactory {
}
