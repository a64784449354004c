/* Stand-in for Dagger's Provider (dagger.internal.Provider, a javax.inject.Provider) under the
 * made-up name the components use; get() builds or hands out one binding. */
package providers;

public interface Provider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
