/* Stand-in for ExoPlayer 2's MediaItem under the short name the release build gave it: a builds
 * the item for a URI. */
package k2

import android.net.Uri
import com.google.android.exoplayer2.MediaItem

object g0_2 {
    fun a(uri: Uri): MediaItem = MediaItem.fromUri(uri)
}
