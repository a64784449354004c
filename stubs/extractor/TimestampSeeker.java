// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SeekSearchResult readPacket(InputSource input, long targetTimestamp) throws IOException;

    /**
     * ExoPlayer's onSeekFinished has an empty default body; here every implementation must define
     * this.
     */
    void resetBuffer();
}
