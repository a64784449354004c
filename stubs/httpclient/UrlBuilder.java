/* Stand-in for OkHttp's HttpUrl.Builder under a made-up name: parses a URL, relative to a base
 * when one is given, with okhttp3.HttpUrl. */
package httpclient;

public final class UrlBuilder {
    private okhttp3.HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        url = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
        return this;
    }

    public HttpUrl build() {
        return new HttpUrl(url);
    }
}
