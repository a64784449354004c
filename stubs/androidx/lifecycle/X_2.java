/* Stand-in for AndroidX Lifecycle's ViewModel under the short name the release build gave it. */
package androidx.lifecycle;

public class X_2 extends ViewModel {
}
