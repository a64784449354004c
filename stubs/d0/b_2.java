/* Stand-in for AndroidX Lifecycle's CreationExtras.Key under the short name the release build
 * gave it. */
package d0;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface b_2 extends CreationExtras.Key<Object> {
}
