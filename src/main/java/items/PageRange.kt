package items

/**
 * One row of page cells: count pages from the zero-based page start.
 */
data class PageRange(@JvmField val start: Int, @JvmField val count: Int)
