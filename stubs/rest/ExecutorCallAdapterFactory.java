/* Stand-in for Retrofit's executor-backed call adapter factory under a made-up name: it carries the
 * callback executor, which rest.Retrofit hands to the real retrofit2.Retrofit.Builder. */
package rest;

import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
