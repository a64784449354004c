package wallpaperlist

/** The selection mode under the grid's name: one type, b2.ItemSelection. */
typealias ItemSelection = b2.ItemSelection
