/* Stand-in for OkHttp's HttpUrl under a made-up name: wraps an okhttp3.HttpUrl and shows its
 * path segments as the field the app reads. */
package httpclient;

import java.util.List;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final List<String> pathSegments;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
