/*
 * Shows the stored categories as radio buttons in number order, read once through a QueryCallable
 * of kind 1 rather than kept live. Each button reports its category to the listener and then
 * dismisses the dialog. The listener, flag and selection are plain fields that only newInstance
 * sets.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.category.viewmodel.CategoryViewModel
import dao.QueryCallable
import data.SettingsStore
import k0.D_2
import k0.H_2
import k0.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listener.CategoryListener

/** The stored categories by number; choosing one tells the listener and closes the dialog. */
class CategoryDialog : DialogFragment(R.layout.dialog_category) {
    private lateinit var listener: CategoryListener
    /**
     * While this is false, no button starts checked, whatever selected holds.
     */
    private var flag = false
    private var selected: Category? = null

    private val viewModel: CategoryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val group = view.findViewById<RadioGroup>(R.id.categoryGroup)
        // The DAO comes through the activity-scoped view model's repository, which must be a
        // SettingsStore for this cast to succeed.
        val dao = (viewModel.dataRepository as SettingsStore).database.categoryDao()
        @Suppress("UNCHECKED_CAST")
        val categories = i_2.a(dao.database as D_2, arrayOf("category"),
            QueryCallable(dao, H_2.i(0, "SELECT * FROM category ORDER BY number ASC"), 1)) as Flow<List<Category>>
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the current rows, so later changes to the table add no more
            // buttons, and the launch ends with the view's lifecycle.
            for (category in categories.first()) {
                val button = RadioButton(view.context)
                button.text = category.name
                // With the flag set, the category shown now is marked.
                button.isChecked = flag && category.id == selected?.id
                button.setOnClickListener {
                    listener.onCategoryChanged(category)
                    dismiss()
                }
                group.addView(button)
            }
        }
    }

    companion object {
        /**
         * The dialog must be made here, because listener is lateinit and is set nowhere else; a
         * click on a dialog built otherwise would throw on access.
         */
        fun newInstance(listener: CategoryListener, flag: Boolean, selected: Category?) = CategoryDialog().also {
            it.listener = listener
            it.flag = flag
            it.selected = selected
        }
    }
}
