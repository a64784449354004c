/* Stand-in for a Runnable the release build merged under a short name; kind 11, posted when the
 * preview's loading view starts to fade in, shows the loading indicator. */
package androidx.activity;

import android.app.Activity;
import android.view.View;

import com.ixvalia.app.wallpaper.R;

public final class d_2 implements Runnable {
    private final Activity activity;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.loading_indicator).setVisibility(View.VISIBLE);
    }
}
