// Stand-in for ExoPlayer's TimestampAdjuster, which does the work: 90 kHz stream time to
// microseconds.
package common;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TimestampMapper {
    private final TimestampAdjuster adjuster;

    public TimestampMapper(long firstSampleTimestampUs) {
        adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long toPresentationTime(long pts) {
        return adjuster.adjustTsTimestamp(pts);
    }
}
