/* Stand-in for kotlin.jvm.functions.Function1 under the short name the release build gave it. */
package d5;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
