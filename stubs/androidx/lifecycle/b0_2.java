/* Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory under the short name the release
 * build gave it: b is create(modelClass, extras). */
package androidx.lifecycle;

import app.viewmodel.init.MutableExtras;

public interface b0_2 extends ViewModelProvider.Factory {
    X_2 b(Class modelClass, MutableExtras extras);
}
