package data

/**
 * The step the view models' flows take each value through. Kind 6 hands the value to block, a
 * suspending transform; kind 5 (the category page, owner) passes the list on as it is.
 */
class FlowTransform(private val block: Any?, private val owner: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // Any kind other than 6 passes the value through unchanged, and block goes unused.
        6 -> (block as suspend (Any?) -> Any?)(value)
        else -> value
    }
}
