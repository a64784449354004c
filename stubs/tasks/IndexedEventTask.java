// Stand-in for ExoPlayer's posted event lambda: forwards an upstream-discarded event with its
// code to the source list's listener.
package tasks;

import android.util.Pair;
import app.media.AboutDialogBinding;
import player.SourceList;
import source.MediaPeriodKey;
import source.SourceEventListener;

public final class IndexedEventTask implements Runnable {
    private final AboutDialogBinding owner;
    private final Pair window;
    private final int code;

    public IndexedEventTask(AboutDialogBinding owner, Pair window, int code, int variant) {
        this.owner = owner;
        this.window = window;
        this.code = code;
    }

    @Override
    public void run() {
        ((SourceEventListener) ((SourceList) owner.target).eventListener)
                .dispatchUpstreamDiscarded((Integer) window.first, (MediaPeriodKey) window.second, code);
    }
}
