/* Stand-in for Glide's BaseRequestOptions as the type of an options chain's result; r1.g_2
 * (RequestOptions) implements it. */
package r1;

public interface a_2 {
}
