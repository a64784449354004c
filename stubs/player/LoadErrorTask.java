// Stand-in for ExoPlayer's posted event lambda: forwards a load error to the source list's
// listener.
package player;

import android.util.Pair;
import app.media.AboutDialogBinding;
import java.io.IOException;
import source.LoadInfo;
import source.MediaLoadDetails;
import source.MediaPeriodKey;
import source.SourceEventListener;

public final class LoadErrorTask implements Runnable {
    private final AboutDialogBinding owner;
    private final Pair window;
    private final LoadInfo info;
    private final MediaLoadDetails details;
    private final IOException error;
    private final boolean canceled;

    /**
     * The variant argument is ignored, so every instance reports a load error.
     */
    public LoadErrorTask(AboutDialogBinding owner, Pair window, LoadInfo info, MediaLoadDetails details, IOException error, boolean canceled, int variant) {
        this.owner = owner;
        this.window = window;
        this.info = info;
        this.details = details;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public void run() {
        ((SourceEventListener) ((SourceList) owner.target).eventListener)
                .dispatchLoadError((Integer) window.first, (MediaPeriodKey) window.second, info, details, error, canceled);
    }
}
