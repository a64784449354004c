/* Stand-in for ExoPlayer 2's Player.Listener under the short name the release build gave it: B is
 * its playback error callback. */
package k2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public interface D0_2 extends Player.Listener {
    void B(p_2 error);

    @Override
    default void onPlayerError(PlaybackException error) {
        B(new p_2(error));
    }
}
