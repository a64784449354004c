/* Stand-in for ExoPlayer 2's PlaybackException under the short name the release build gave it. */
package k2;

import com.google.android.exoplayer2.PlaybackException;

public class p_2 extends PlaybackException {
    public p_2(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
    }
}
