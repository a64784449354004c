// Stand-in for ExoPlayer's MediaSourceList: events go to eventListener (a SourceEventListener
// and DrmEventListener) on eventHandler.
package player;

import common.TaskHandler;

public final class SourceList {
    public final TaskHandler eventHandler;
    public final Object eventListener;

    public SourceList(TaskHandler eventHandler, Object eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }
}
