// Stand-in for ExoPlayer's AbstractConcatenatedTimeline; callers read MARKER to load it.
package player;

public final class ConcatenatedTimeline {
    public static int MARKER;
}
