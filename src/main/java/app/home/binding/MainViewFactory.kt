/*
 * A zero-argument function object whose result depends on type. A type of 0 builds a
 * HomePagerAdapter for the activity. Any other value inflates activity_main and binds its bottom
 * navigation bar and view pager into a HomeBinding. If either view is missing, it throws a
 * NullPointerException naming the first missing resource.
 */
package app.home.binding

import app.wallpaper.adapter.HomePagerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvalia.app.wallpaper.R
import databinding.HomeBinding
import kotlin.jvm.internal.Lambda

class MainViewFactory(
    val activity: MainActivity,
    val type: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return HomePagerAdapter(activity)
            else -> {
                // Inflated without a parent, and the root is later cast to ConstraintLayout.
                val view = activity.layoutInflater.inflate(R.layout.activity_main, null, false)

                // Id of the first view that could not be found
                var id = R.id.bottom_navigation_bar
                val navigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation_bar)
                if (navigation != null) {
                    // The id is updated before the pager lookup, so if the navigation bar is found
                    // but the pager is not, the message names view_pager.
                    id = R.id.view_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                    if (pager != null) {
                        return HomeBinding(view as ConstraintLayout, navigation, pager)
                    }
                }

                // Reached only when one of the lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }
}
