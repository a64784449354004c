package app.category.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.ixvalia.app.wallpaper.R

/** A paged grid of wallpapers under a header (label and category button, hidden until shown). */
abstract class BaseListFragment : Fragment(R.layout.fragment_category) {
    lateinit var binding: Binding

    val adapter = WallpaperPagingAdapter()

    /**
     * This is null once the view is gone, so a late scroll does nothing.
     */
    val headerView: View? get() = view?.findViewById(R.id.header)

    /** Slides the header out as the list scrolls down and back in as it scrolls up. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val header = headerView ?: return
            // Clamped between fully hidden (-height) and fully shown (0): at 0, scrolling 30 px
            // down gives -30, and a 100 px header stops at -100.
            header.translationY = (header.translationY - dy).coerceIn(-header.height.toFloat(), 0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Binding(view)
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        binding.recyclerView.adapter = adapter
    }

    /** Lets go of the list as the view goes. */
    open fun B() {
        // The adapter outlives the view, so detaching it keeps the adapter from holding the old
        // views.
        binding.recyclerView.adapter = null
    }

    override fun onDestroyView() {
        // B runs before super, while the binding's views still exist.
        B()
        super.onDestroyView()
    }

    /** Whether the fragment handled back itself. */
    open fun onBackPressed(): Boolean = false

    class Binding(root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        val categoryButton: MaterialButton = root.findViewById(R.id.categoryButton)
        val labelView: MaterialTextView = root.findViewById(R.id.labelView)
    }
}
