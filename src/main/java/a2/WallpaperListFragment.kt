/*
 * Drives the home grid from two flows: each category list rebuilds the button row, and each
 * wallpaper count reloads the current page. showPage is the one path that redraws the page-number
 * row and loads rows off the main thread into the inherited wallpapers list. The count flow,
 * onResume and page taps all call it. The pagination flag is read at setup and checked again on
 * each resume.
 */
package a2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallpaper.adapter.PageNumberAdapter
import views.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.wallpaper.ui.category.activity.CategoryActivity
import com.ixvalia.app.wallpaper.ui.home.viewmodel.CategoryPageViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.HomePageViewModel
import data.SettingsStore
import data.WallpaperDaoProvider
import holders.PageNumberViewHolder
import items.PageClickListener
import items.PageRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home page: the categories in a row, and the database's wallpapers, all of them or, when
 * pagination is on, one page at a time under a row of page numbers.
 */
class WallpaperListFragment : BaseFragment(), PageClickListener {

    private val viewModel: HomePageViewModel by viewModels()
    private val categoryViewModel: CategoryPageViewModel by viewModels()
    val pageAdapter = PageNumberAdapter(this)

    /**
     * Read from the pagination preference at setup and flipped in onResume; it decides whether
     * showPage queries one page or every counted row.
     */
    private var pagination = false
    private var page = 0
    /**
     * The last wallpaper count from the view model; the page total and the size of the unpaged
     * query both come from it.
     */
    private var count = 0
    private var loading: Job? = null

    override fun setup(view: View, savedInstanceState: Bundle?) {
        super.setup(view, savedInstanceState)
        binding.pageRow.layoutManager = LinearLayoutManager(view.context)
        binding.pageRow.adapter = pageAdapter
        binding.categoryScroll.visibility = View.VISIBLE
        pagination = paginationOn()
        viewLifecycleOwner.lifecycleScope.launch {
            categoryViewModel.categories.collectLatest { showCategories(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.wallpaperCount.collectLatest {
                count = it
                // Shows again the page already in view, so a count change keeps the current page
                // instead of jumping to the first.
                showPage(page)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The settings page may have switched pagination while this page was away.
        if (paginationOn() != pagination) {
            pagination = !pagination
            // The old page number may not fit the other mode, so the list restarts at page zero.
            showPage(0)
        }
    }

    override fun onItemClicked(position: Int) {
        // The tapped position is used unchanged as the zero-based page.
        showPage(position)
        binding.recyclerView.scrollToPosition(0)
    }

    private fun paginationOn() = (viewModel.dataRepository as SettingsStore).preferences.getBoolean("pagination", false)

    private fun showCategories(categories: List<Category>) {
        binding.categoryRow.removeAllViews()
        for (category in categories) {
            val button = MaterialButton(requireContext())
            button.text = category.name
            ViewClickBinder.bind(button) {
                startActivity(Intent(requireContext(), CategoryActivity::class.java).putExtra("category_id", category.id))
            }
            binding.categoryRow.addView(button)
        }
    }

    /** Shows page (zero-based) of the wallpapers, or all of them when pagination is off. */
    private fun showPage(page: Int) {
        this.page = page
        // Ceiling division: 65 wallpapers give (65 + 29) / 30 = 3 pages, and 0 gives 0.
        val pages = (count + PAGE_SIZE - 1) / PAGE_SIZE
        val perRow = PageNumberViewHolder.PAGES_PER_ROW
        binding.pageRow.visibility = if (pagination) View.VISIBLE else View.GONE
        pageAdapter.selectedPosition = page
        // Each row starts at a multiple of perRow and holds the rest up to perRow; for example, 12
        // pages at 5 per row give rows (0, 5), (5, 5) and (10, 2).
        pageAdapter.submitList((0 until pages step perRow).map { PageRange(it, minOf(perRow, pages - it)) })
        pageAdapter.notifyDataSetChanged()
        val dao = (viewModel.dataRepository as WallpaperDaoProvider).wallpaperDao
        // Cancelling the query still running means an older, slower query cannot overwrite a newer
        // page once withContext returns.
        loading?.cancel()
        loading = viewLifecycleOwner.lifecycleScope.launch {
            val rows = withContext(Dispatchers.IO) {
                // Paged, this reads 30 rows at offset page * 30, so page 2 reads rows 60 to 89;
                // unpaged, it reads every counted row from offset 0.
                if (pagination) dao.page(viewModel.getCategoryId(), PAGE_SIZE, page * PAGE_SIZE) else dao.page(viewModel.getCategoryId(), count, 0)
            }
            wallpapers.clear()
            wallpapers += rows
            wallpaperAdapter.notifyDataSetChanged()
        }
    }

    companion object : PageType(0) {
        const val PAGE_SIZE = 30
    }
}
