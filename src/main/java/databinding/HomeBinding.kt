package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home layout's views: its root, the bottom navigation and the pager of the pages.
 */
class HomeBinding(
    val root: ConstraintLayout,
    val bottomNavigationBar: BottomNavigationView,
    val viewPager: ViewPager2
)
