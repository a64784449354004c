// Stand-in for a posted event lambda of ExoPlayer's MediaSourceList: variant 6 forwards load
// completed, 7 a DRM error, to the source list's listener.
package androidx.emoji2.text;

import android.util.Pair;
import app.media.AboutDialogBinding;
import drm.DrmEventListener;
import player.SourceList;
import source.MediaLoadDetails;
import source.MediaPeriodKey;
import source.SourceEventListener;

public final class m_2 implements Runnable {
    private final AboutDialogBinding owner;
    private final Pair window;
    private final Object payload;
    private final int variant;

    public m_2(AboutDialogBinding owner, Pair window, Object payload, int variant) {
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
        if (variant == 6) {
            ((SourceEventListener) l).dispatchLoadCompleted(i, key, (MediaLoadDetails) payload);
        } else {
            ((DrmEventListener) l).dispatchDrmSessionManagerError(i, key, (Exception) payload);
        }
    }
}
