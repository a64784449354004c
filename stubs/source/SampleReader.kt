/* Stands in for ExoPlayer's SampleStream: d reads data, r skips, s throws a pending error. */
package source

import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.decoder.DecoderInputBuffer

interface SampleReader {
    fun d(input: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int

    fun isReady(): Boolean

    fun r(position: Long): Int

    fun s()
}
