/* Stand-in for Hilt's SavedStateHandleHolder (release name i): the activity keeps its creation
 * extras in a from onCreate to onDestroy. */
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A bare field with no SavedStateHandle, unlike Hilt's holder.
 */
public final class i_2 {
    public CreationExtras a;
}
