// Stand-in for ExoPlayer's posted event lambdas: forwards a load event (variant 0 period
// created, 1 load canceled, 2 downstream format changed) to the source list's listener.
package player;

import android.util.Pair;
import app.media.AboutDialogBinding;
import source.LoadInfo;
import source.MediaLoadDetails;
import source.MediaPeriodKey;
import source.SourceEventListener;

public final class LoadEventTask implements Runnable {
    private final AboutDialogBinding owner;
    private final Pair window;
    private final LoadInfo info;
    private final MediaLoadDetails details;
    private final int variant;

    public LoadEventTask(AboutDialogBinding owner, Pair window, LoadInfo info, MediaLoadDetails details, int variant) {
        this.owner = owner;
        this.window = window;
        this.info = info;
        this.details = details;
        this.variant = variant;
    }

    @Override
    public void run() {
        SourceEventListener l = (SourceEventListener) ((SourceList) owner.target).eventListener;
        int i = (Integer) window.first;
        MediaPeriodKey key = (MediaPeriodKey) window.second;
        if (variant == 0) {
            l.dispatchMediaPeriodCreated(i, key, info, details);
        } else if (variant == 1) {
            l.dispatchLoadCanceled(i, key, info, details);
        } else {
            // Any variant other than 0 or 1, not only 2, reports a format change.
            l.dispatchDownstreamFormatChanged(i, key, info, details);
        }
    }
}
