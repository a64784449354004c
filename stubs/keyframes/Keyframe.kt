/* Stands in for Lottie's Keyframe. */
package keyframes

typealias Keyframe = com.airbnb.lottie.value.Keyframe<Any?>
