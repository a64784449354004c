package a2

/**
 * java.lang.String.concat, which Kotlin's String hides; the bindings' missing-view messages call it.
 */
internal fun String.concat(other: String): String = this + other
