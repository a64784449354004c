/* Stand-in for ExoPlayer 2's SeekParameters constants under the short name the release build gave
 * them: c closest sync, d the default. */
package k2

import com.google.android.exoplayer2.SeekParameters

object O0_2 {
    @JvmField val c: SeekParameters? = SeekParameters.CLOSEST_SYNC
    @JvmField val d: SeekParameters = SeekParameters.DEFAULT
}
