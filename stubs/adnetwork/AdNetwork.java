/* Stand-in for the interstitial ad network (an outside ad service keyed by a game id and a
 * placement id). It shows nothing and fetches nothing: it answers on the main thread as the
 * network would, loaded, then shown and dismissed, and counts what it has shown. */
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    public interface Listener {
        void onLoaded(String placementId);

        void onShown(String placementId);

        void onDismissed(String placementId);
    }

    public static String gameId;
    public static int shown;

    public static void initialize(Context context, String id) {
        gameId = id;
    }

    public static void load(String placementId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            shown++;
            listener.onShown(placementId);
            listener.onDismissed(placementId);
        });
    }
}
