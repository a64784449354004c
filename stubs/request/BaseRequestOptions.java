/* Stand-in name for Glide's BaseRequestOptions where the app holds a request's options;
 * glide.GlideRequest implements it. */
package request;

public interface BaseRequestOptions {
}
