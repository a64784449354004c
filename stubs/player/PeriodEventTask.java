// Stand-in for ExoPlayer's posted event lambdas: forwards a period event (variant 0 load
// started, 1 DRM released, 2 DRM acquired, 3 DRM keys loaded, 6 load completed, 7 a DRM error,
// the last two with their payload) to the source list's listener.
package player;

import android.util.Pair;
import app.media.AboutDialogBinding;
import drm.DrmEventListener;
import source.MediaLoadDetails;
import source.MediaPeriodKey;
import source.SourceEventListener;

public class PeriodEventTask implements Runnable {
    private final AboutDialogBinding owner;
    private final Pair window;
    private final Object payload;
    private final int variant;

    public PeriodEventTask(AboutDialogBinding owner, Pair window, int variant) {
        this(owner, window, null, variant);
    }

    public PeriodEventTask(AboutDialogBinding owner, Pair window, Object payload, int variant) {
        this.owner = owner;
        this.window = window;
        this.payload = payload;
        this.variant = variant;
    }

    @Override
    public void run() {
        Object l = ((SourceList) owner.target).eventListener;
        int i = (Integer) window.first;
        MediaPeriodKey key = (MediaPeriodKey) window.second;
        if (variant == 0) {
            ((SourceEventListener) l).dispatchLoadStarted(i, key);
        } else if (variant == 1) {
            ((DrmEventListener) l).dispatchDrmSessionReleased(i, key);
        } else if (variant == 2) {
            ((DrmEventListener) l).dispatchDrmSessionAcquired(i, key);
        } else if (variant == 3) {
            ((DrmEventListener) l).dispatchDrmKeysLoaded(i, key);
        } else if (variant == 6) {
            ((SourceEventListener) l).dispatchLoadCompleted(i, key, (MediaLoadDetails) payload);
        } else {
            ((DrmEventListener) l).dispatchDrmSessionManagerError(i, key, (Exception) payload);
        }
    }
}
