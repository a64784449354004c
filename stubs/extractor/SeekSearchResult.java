// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult. type: -3 nothing found,
// -2 the target lies after, -1 before, 0 found.
package extractor;

public final class SeekSearchResult {
    public static final SeekSearchResult NOT_FOUND = new SeekSearchResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekSearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
