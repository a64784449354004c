// Stand-in for ExoPlayer's TrackOutput.
package extractor;

import player.MediaFormat;

public interface SampleSink {
    void setFormat(MediaFormat format);
}
