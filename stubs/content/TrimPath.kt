/* Stands in for Lottie's TrimPathContent: whether the trim is hidden, and its start, end (percent)
 * and offset (degrees) animations, each read through floatValue (Lottie's getFloatValue). */
package content

class TrimPath(val hidden: Boolean, val start: Value, val end: Value, val offset: Value) {
    fun interface Value {
        fun floatValue(): Float
    }
}
