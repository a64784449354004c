/* Stands in for Lottie's Utils.applyTrimPathIfNeeded: trims a path to the fractions start..end,
 * shifted by offset turns. */
package utils

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object PathUtils {
    fun applyTrimPath(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
