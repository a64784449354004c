/* Stand-in for ExoPlayer 2's ProgressiveMediaSource.Factory under the short name the release build
 * gave it: a creates the media source for an item. */
package I2

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class F_2(dataSourceFactory: DataSource.Factory) {
    private val factory = ProgressiveMediaSource.Factory(dataSourceFactory)

    fun a(mediaItem: MediaItem): MediaSource = factory.createMediaSource(mediaItem)
}
