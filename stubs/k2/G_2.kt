/* Stand-in for ExoPlayer 2's player implementation under the short name the release build gave it:
 * the player itself, with its short member names handing on to ExoPlayer's public methods. */
package k2

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

typealias G_2 = ExoPlayer

/** setPlayWhenReady */
fun G_2.I(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

/** prepare */
fun G_2.L() = prepare()

/** setRepeatMode */
fun G_2.J(repeatMode: Int) = setRepeatMode(repeatMode)

/** setMediaSource */
fun G_2.G(mediaSource: MediaSource) = setMediaSource(mediaSource)

/** prepare */
fun G_2.C() = prepare()

/** removeListener */
fun G_2.D(listener: Player.Listener) = removeListener(listener)
