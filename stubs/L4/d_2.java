/* Stand-in for Hilt's DefaultViewModelFactories under the short name the release build gave it:
 * o is getActivityFactory, the activity's view-model factory built from its Hilt component. */
package L4;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class d_2 {
    private d_2() {
    }

    public static ViewModelProvider.Factory o(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
}
