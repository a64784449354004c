/* Stand-in for Hilt's ApplicationContextModule under a made-up name: it holds the application's
 * context, which the components read from its field. */
package modules;

import android.content.Context;

public final class StorageModule {
    public final Context context;

    public StorageModule(Context context) {
        this.context = context;
    }
}
