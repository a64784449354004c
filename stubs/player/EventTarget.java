// Stand-in for a listener that a Handler notifies of an EventSource.
package player;

import events.EventSource;

public interface EventTarget {
    void onEvent(EventSource source);
}
