/* Stand-in for OkHttp's OkHttpClient.Builder under a made-up name: the fields the app sets (its
 * interceptors and the timeouts in milliseconds); httpclient.OkHttpClient hands them to OkHttp. */
package httpclient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public final class ClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
}
