/*
 * A list screen fed by a CategoryViewModel shared at activity level. Its category button opens a
 * CategoryDialog with the model's current flag and selected category. The fragment itself receives
 * the pick through CategoryListener, resets the header offset and passes the category to the view
 * model. While the view exists, paging data from viewModel.wallpapers flows into the adapter.
 */
package app.category.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixvalia.app.wallpaper.ui.category.viewmodel.CategoryViewModel
import dialog.CategoryDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listener.CategoryListener
import com.ixvalia.app.common.data.Category

class CategoryFragment : BaseListFragment(), CategoryListener {

    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with the
     * activity's other fragments.
     */
    private val viewModel: CategoryViewModel by activityViewModels()

    override fun B() {
        super.B()

        // Detaches the scroll listener added in onViewCreated.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onBackPressed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryButton.setVisibility(View.VISIBLE)
        binding.labelView.setVisibility(View.VISIBLE)

        binding.labelView.apply {
            setTag(null)
        }

        binding.categoryButton.setOnClickListener {
            lifecycleScope.launch {
                // Each first() suspends until its flow emits and then takes that single current
                // value.
                val fragment = CategoryDialog.newInstance(
                    this@CategoryFragment,
                    viewModel.dialogFlag.first(),
                    viewModel.selectedCategory.first()
                )

                val manager = childFragmentManager

                // Only one category dialog at a time
                if (manager.findFragmentByTag("Z1.c") == null) {
                    // showNow commits at once, so a quick second tap already finds the tag and
                    // opens no second dialog.
                    fragment.showNow(manager, "Z1.c")
                }
            }
        }

        binding.recyclerView.apply {
            addOnScrollListener(scrollListener)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A new PagingData cancels handling of the previous one. Collection runs in the view's
            // lifecycle scope, so it stops when the view is destroyed.
            viewModel.wallpapers.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onCategoryChanged(category: Category) {
        // Puts the header back at its resting offset before the category changes.
        headerView?.translationY = 0f

        viewModel.changeCategory(category)
    }

    companion object
}
