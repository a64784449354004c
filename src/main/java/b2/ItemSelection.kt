package b2

/**
 * A list's selection mode: SELECTED while the user picks items.
 */
enum class ItemSelection {
    /**
     * Setting UNSELECTED leaves selection mode, and SelectionStore then clears the picks.
     */
    SELECTED,
    UNSELECTED,
}
