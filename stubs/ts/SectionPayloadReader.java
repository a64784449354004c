// Stand-in for ExoPlayer's SectionPayloadReader.
package ts;

import common.ByteCursor;
import common.TimestampMapper;
import extractor.TrackSink;

public interface SectionPayloadReader {
    void initTracks(TimestampMapper timestampMapper, TrackSink output, TrackIdSource idGenerator);

    void consume(ByteCursor sectionData);
}
