package items

import fragments.ItemClickHandler

/**
 * A page-number tap; the position is the zero-based page.
 */
interface PageClickListener : ItemClickHandler
