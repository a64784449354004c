package fragments

/**
 * Receives the position a clicked cell carries in its tag.
 */
interface ItemClickHandler {
    /**
     * Position is the tag's value as it stands; nothing here checks its range.
     */
    fun onItemClicked(position: Int)
}
