// Stand-in for ExoPlayer's AnalyticsListener.EventTime: one event's snapshot.
package analytics;

public class EventSnapshot {
}
