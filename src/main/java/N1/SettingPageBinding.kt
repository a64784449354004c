package N1

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * The settings page's views (layout fragment_setting).
 */
class SettingPageBinding(
    val root: NestedScrollView,
    val about: LinearLayoutCompat,
    val autoWallpaper: LinearLayoutCompat,
    val cardView: LinearLayoutCompat,
    val moreApp: LinearLayoutCompat,
    val pagination: LinearLayoutCompat,
    val paginationToggle: MaterialSwitch,
    val privacyPolicy: LinearLayoutCompat,
    val rate: LinearLayoutCompat,
    val imageCard: LinearLayoutCompat,
    val share: LinearLayoutCompat,
    val theme: LinearLayoutCompat
)
