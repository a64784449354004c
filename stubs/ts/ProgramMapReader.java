// Stand-in for ExoPlayer's TsExtractor.PmtReader: the reader registered for a program's map
// PID. No caller feeds it sections, so it reads none.
package ts;

import common.ByteCursor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import extractor.TrackSink;

public final class ProgramMapReader implements SectionPayloadReader {
    public final StreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void initTracks(TimestampAdjuster timestampMapper, TrackSink output, TrackIdSource idGenerator) {
    }

    @Override
    public void consume(ByteCursor sectionData) {
    }
}
