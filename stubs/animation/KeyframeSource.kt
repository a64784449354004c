/* Stands in for Lottie's KeyframesWrapper (BaseKeyframeAnimation): g end progress, h cached value
 * enabled, i start delay progress, j current keyframe, p value changed. */
package animation

import com.airbnb.lottie.value.Keyframe

interface KeyframeSource {
    fun g(): Float

    fun h(value: Float): Boolean

    fun i(): Float

    fun isEmpty(): Boolean

    fun j(): Keyframe<Any?>

    fun p(value: Float): Boolean
}
