/* Stand-in for kotlinx.coroutines.flow.Flow under the short name the release build gave it. */
package V;

public interface A_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
