/* Stand-in for kotlin.coroutines.Continuation under the short name the release build gave it. */
package W4;

public interface e_2<T> extends kotlin.coroutines.Continuation<T> {
}
