// Stand-in for ExoPlayer's SectionPayloadReader.
package ts;

import common.ByteCursor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import extractor.TrackSink;

/**
 * A reader gets its output through initTracks and section bytes through consume.
 */
public interface SectionPayloadReader {
    void initTracks(TimestampAdjuster timestampMapper, TrackSink output, TrackIdSource idGenerator);

    void consume(ByteCursor sectionData);
}
