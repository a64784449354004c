// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator, which gives the ids.
package ts;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Wraps the real generator; trackId and formatId take its values only through generateNewId,
 * staying 0 and null before.
 */
public final class TrackIdSource {
    private final TsPayloadReader.TrackIdGenerator generator;
    public int trackId;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        generator = new TsPayloadReader.TrackIdGenerator(programNumber, firstTrackId, trackIdIncrement);
    }

    public void generateNewId() {
        generator.generateNewId();
        trackId = generator.getTrackId();
        formatId = generator.getFormatId();
    }

    /** Throws IllegalStateException before the first generateNewId. */
    public void checkInitialized() {
        generator.getTrackId();
    }
}
