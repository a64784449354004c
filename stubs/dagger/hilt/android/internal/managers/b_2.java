/* Stand-in for Hilt's ActivityComponentManager (release name b): a() is its generatedComponent(),
 * c() the holder of the activity's creation extras. Hilt's own manager builds the components. */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public final class b_2 extends ActivityComponentManager {
    private final i_2 holder = new i_2();

    public b_2(Activity activity) {
        super(activity);
    }

    public Object a() {
        return generatedComponent();
    }

    public i_2 c() {
        return holder;
    }
}
