/* Stands in for a memory-trim callback (Glide's MemoryCache): n trims to a level, q clears. */
package memory

interface MemoryCallback {
    fun n(size: Int)

    fun q()
}
