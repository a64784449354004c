package listener

import com.ixvalia.app.common.data.Category

/** Told which category the user chose in the category dialog. */
interface CategoryListener {
    /**
     * Called from the button's click, before the dialog closes.
     */
    fun onCategoryChanged(category: Category)
}
