package a2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.adapter.WallpaperAdapter
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import items.WallpaperClickListener

/**
 * A page of the home pager showing wallpapers in a grid; a tap opens the wallpaper's preview.
 * Its view models come from the host activity's factory, which knows the graph.
 */
abstract class BaseFragment : Fragment(), WallpaperClickListener {

    /**
     * Set in onCreateView, so reading binding before that throws.
     */
    private var views: Binding? = null
    val binding: Binding
        get() = views!!

    /** The rows the grid shows; the adapter reads this list itself. */
    val wallpapers = ArrayList<Wallpaper>()
    /**
     * Lazy: the adapter is created the first time wallpaperAdapter is read.
     */
    val adapter = lazy(FragmentLazyProvider(this, 0))
    val wallpaperAdapter: WallpaperAdapter
        get() = adapter.value as WallpaperAdapter

    /** Takes the back press while enabled (a page that selects enables it while selecting). */
    val backCallback = object : OnBackPressedCallback(false) {
        // Starts disabled (the false above), so back goes to the activity until a selecting page
        // enables this callback.
        override fun handleOnBackPressed() = onBackPressed()
    }

    fun binding(): Binding = binding

    /**
     * Taken from the activity, so viewModels() in a page builds with the same factory as the host.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.page_wallpapers, container, false)
        views = Binding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup uses viewLifecycleOwner, which exists only once onCreateView has returned the
        // view.
        setup(view, savedInstanceState)
    }

    open fun setup(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        binding.recyclerView.adapter = wallpaperAdapter
        // Registered with the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view adds it only once.
        if (allowsBack()) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        }
    }

    /** Wallpaper id to selected; a page without selection keeps it empty. */
    open fun getSelections(): HashMap<*, *> = HashMap<Long, Boolean>()

    /** Deletes the selected rows on the pages that select. */
    open fun loadPages() {}

    /** Whether the page takes the back press while it selects. */
    open fun allowsBack(): Boolean = false

    /**
     * Runs only while backCallback is enabled.
     */
    open fun onBackPressed() {}

    /** Opens the live preview for a wallpaper with a video, else the static one. */
    open fun onWallpaperClick(view: View?, position: Int, wallpaper: Wallpaper) {
        startActivity(previewIntent(requireContext(), wallpaper))
    }

    /**
     * A long press does nothing unless a page overrides this.
     */
    open fun onWallpaperSelected(view: AppCompatImageView?, position: Int, wallpaper: Wallpaper) {}

    /**
     * Both listener callbacks lead to the open methods, so pages override those and not the
     * listener.
     */
    override fun onItemClick(image: AppCompatImageView?, position: Int, wallpaper: Wallpaper) =
        onWallpaperClick(image, position, wallpaper)

    override fun onItemLongClick(image: AppCompatImageView?, position: Int, wallpaper: Wallpaper) =
        onWallpaperSelected(image, position, wallpaper)

    /** The views of layout page_wallpapers. */
    class Binding(val root: View) {
        // requireViewById throws at once if the layout lacks the id, rather than leaving a null to
        // fail later.
        val recyclerView: RecyclerView = ViewCompat.requireViewById(root, R.id.recycler_view)
        val selectionBar: View = ViewCompat.requireViewById(root, R.id.selection_bar)
        val backButton: View = ViewCompat.requireViewById(root, R.id.back_button)
        val deleteButton: View = ViewCompat.requireViewById(root, R.id.delete_button)
        val selectedCount: TextView = ViewCompat.requireViewById(root, R.id.selected_count)
        val categoryScroll: View = ViewCompat.requireViewById(root, R.id.category_scroll)
        val categoryRow: LinearLayout = ViewCompat.requireViewById(root, R.id.category_row)
        val pageRow: RecyclerView = ViewCompat.requireViewById(root, R.id.page_row)
    }

    /**
     * WallpaperPagingAdapter uses this too, so both lists open the same preview for a wallpaper.
     */
    companion object {
        /** The live preview for a wallpaper with a video, else the static one. */
        fun previewIntent(context: Context, wallpaper: Wallpaper): Intent {
            // Any non-null video picks the live preview.
            val preview = if (wallpaper.video != null) LiveWallpaperPreviewActivity::class.java else WallpaperPreviewActivity::class.java
            // Only the id goes into the intent, not the Wallpaper itself.
            return Intent(context, preview).putExtra("wallpaper_id", wallpaper.id)
        }
    }

    /** The companion of a page class; HomePagerAdapter picks a page's class by its type. */
    open class PageType(@JvmField val type: Int)
}
