// Stand-in for ExoPlayer's ExtractorOutput.
package extractor;

public interface TrackSink {
    SampleSink track(int id, int type);
}
