/* Stands in for ExoPlayer's SampleStream: d reads data, r skips, s throws a pending error. */
package source

import buffers.InputBuffer
import com.google.android.exoplayer2.FormatHolder

interface SampleReader {
    fun d(input: FormatHolder, buffer: InputBuffer, readFlags: Int): Int

    fun isReady(): Boolean

    fun r(position: Long): Int

    fun s()
}
