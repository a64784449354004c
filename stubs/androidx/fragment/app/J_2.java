/* Stand-in for an ActivityResultContract under the short name the release build gave it; kind 1
 * opens the system live wallpaper picker on the given service and reports whether it returned OK. */
package androidx.fragment.app;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class J_2 extends ActivityResultContract<ComponentName, Boolean> {
    public J_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, ComponentName service) {
        return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, service);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
