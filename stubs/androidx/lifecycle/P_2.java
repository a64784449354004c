/* Stand-in for a view-model initializer of AndroidX Lifecycle under the short name the release
 * build gave it: m builds a new view model, whatever the extras. */
package androidx.lifecycle;

public final class P_2 implements kotlin.jvm.functions.Function1 {
    public static final P_2 m = new P_2();

    @Override
    public Object invoke(Object extras) {
        return new X_2();
    }
}
