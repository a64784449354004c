// Stand-in for a posted lambda that tells the binding's EventTarget about an EventSource.
package support;

import app.media.AboutDialogBinding;
import events.EventSource;
import player.EventTarget;

public final class ListenerTask implements Runnable {
    private final AboutDialogBinding owner;
    private final EventSource source;

    public ListenerTask(AboutDialogBinding owner, EventSource source, int variant) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        ((EventTarget) owner.target).onEvent(source);
    }
}
