/* Stand-in for kotlin.Function, the supertype of every Kotlin function type, under the short name
 * the release build gave it (a merged lambda keeps its function in a field of this type). */
package S4;

public interface a_2<R> extends kotlin.Function<R> {
}
