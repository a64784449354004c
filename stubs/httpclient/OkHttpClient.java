/* Stand-in for OkHttp's OkHttpClient under a made-up name: builds the real okhttp3.OkHttpClient
 * from a ClientBuilder. When the system property "wallpaper.server" names a URL, every request is
 * sent to that server (its scheme, host and port) instead, e.g. the stand-in wallpaper server. */
package httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;

public final class OkHttpClient {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient(ClientBuilder builder) {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        String server = System.getProperty("wallpaper.server");
        if (server != null) {
            okhttp3.HttpUrl target = okhttp3.HttpUrl.get(server);
            // Added before the builder's interceptors, so those see the redirected URL.
            real.addInterceptor(chain -> {
                Request request = chain.request();
                okhttp3.HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        for (Interceptor interceptor : builder.interceptors) real.addInterceptor(interceptor);
        client = real.build();
    }
}
