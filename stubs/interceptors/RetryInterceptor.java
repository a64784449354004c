/* Stand-in for an OkHttp retry interceptor under a made-up name: runs the interceptor it wraps
 * and, when the call fails with an IOException, runs it again, up to maxRetries more times. */
package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    private final Interceptor interceptor;
    public int maxRetries;

    public RetryInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return interceptor.intercept(chain);
            } catch (IOException e) {
                if (attempt >= maxRetries) throw e;
            }
        }
    }
}
