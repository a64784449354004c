package com.ixvalia.app.wallpaper

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    /** Each layout the code inflates by number holds, under each number it looks up, a view of
     *  the type it casts to (0 stands for the root); the other numbers name resources that load. */
    @Test
    fun numericIdsNameTheResourcesTheCodeExpects() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Wallpaper)
        // The list's own WallpaperCardView is not written yet: a card stands in for that root.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, c: Context, attrs: AttributeSet) =
                    if (name.endsWith(".WallpaperCardView")) MaterialCardView(c, attrs) else null
                override fun onCreateView(name: String, c: Context, attrs: AttributeSet): View? = null
            }
        }
        val text = MaterialTextView::class
        val row = LinearLayoutCompat::class
        val layouts = mapOf(
            0x7f0d001c to mapOf(0 to ConstraintLayout::class, 0x7f0a0045 to MaterialCardView::class,
                0x7f0a00b3 to MaterialDivider::class, 0x7f0a010b to View::class, 0x7f0a0120 to FrameLayout::class,
                0x7f0a024c to MaterialSwitch::class, 0x7f0a0268 to text, 0x7f0a0276 to TextInputLayout::class,
                0x7f0a0277 to MaterialAutoCompleteTextView::class, 0x7f0a027c to MaterialToolbar::class),
            0x7f0d001e to mapOf(0 to ConstraintLayout::class, 0x7f0a006a to BottomNavigationView::class,
                0x7f0a0293 to ViewPager2::class),
            0x7f0d0030 to mapOf(0 to row, 0x7f0a028f to text),
            0x7f0d0032 to mapOf(0 to row, 0x7f0a0272 to text, 0x7f0a0273 to text, 0x7f0a0274 to text),
            0x7f0d0042 to mapOf(0 to NestedScrollView::class, 0x7f0a000e to row, 0x7f0a005e to row,
                0x7f0a00b4 to View::class, 0x7f0a00b5 to View::class, 0x7f0a0124 to row, 0x7f0a0181 to row,
                0x7f0a01cc to row, 0x7f0a01d2 to MaterialSwitch::class, 0x7f0a01e6 to row, 0x7f0a01eb to row,
                0x7f0a0219 to row, 0x7f0a021a to row, 0x7f0a0271 to row),
            0x7f0d0047 to mapOf(0 to TextView::class),
            0x7f0d0048 to mapOf(0 to row),
            0x7f0d0049 to mapOf(0x7f0a007f to AppCompatImageView::class, 0x7f0a00c3 to text, 0x7f0a00c4 to row,
                0x7f0a0140 to AppCompatImageView::class, 0x7f0a015a to LottieAnimationView::class),
            0x7f0d004a to mapOf(0 to MaterialCardView::class, 0x7f0a025c to text),
            R.layout.activity_preview to mapOf(0 to ConstraintLayout::class,
                R.id.preview_view to SubsamplingScaleImageView::class, R.id.video_view to StyledPlayerView::class,
                R.id.loading_view to View::class, R.id.loading_indicator to View::class, R.id.likes_text to text,
                R.id.wallpaper_unavailable to View::class, R.id.back_button to MaterialButton::class,
                R.id.share_button to MaterialButton::class, R.id.favorite_button to MaterialButton::class,
                R.id.download_button to MaterialButton::class, R.id.wallpaper_button to MaterialButton::class))
        for ((layout, views) in layouts) {
            val root = inflater.inflate(layout, FrameLayout(context), false)
            for ((id, type) in views) {
                val view = if (id == 0) root else root.findViewById<View>(id)
                assertTrue("layout %x id %x".format(layout, id), type.java.isInstance(view))
            }
        }
        val res = context.resources
        val others = listOf(0x7f01000d, 0x7f010032, 0x7f030001, 0x7f060022, 0x7f060321, 0x7f0800fa, 0x7f0800fb,
            0x7f080101, 0x7f080102) + listOf(0x1f, 0x23, 0x37, 0x4f, 0x52, 0x53, 0x54, 0x96, 0x9b, 0x9d, 0x10c,
            0x118, 0x11b, 0x12b, 0x12d, 0x12e, 0x138, 0x13f).map { 0x7f130000 + it }
        val types = mapOf(0x01 to "anim", 0x03 to "array", 0x06 to "color", 0x08 to "drawable", 0x13 to "string")
        for (id in others) {
            assertEquals("%x".format(id), types[id shr 16 and 0xff], res.getResourceTypeName(id))
            when (id shr 16 and 0xff) {
                0x01 -> AnimationUtils.loadAnimation(context, id)
                0x03 -> assertTrue(res.getStringArray(id).isNotEmpty())
                0x06 -> res.getColor(id, null)
                0x08 -> res.getDrawable(id, null)
                else -> assertTrue(res.getString(id).isNotEmpty())
            }
        }
    }
}
