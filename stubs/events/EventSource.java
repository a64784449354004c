// Stand-in for the source of a listener event; callers lock on it.
package events;

public class EventSource {
}
