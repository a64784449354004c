/*
 * Builds the settings screen: inflates the layout into a binding, wires each settings row to a
 * SettingClickAction with its own action code, and starts a coroutine for the page.
 * initializeBinding must run before setup, because binding reads a lateinit field that throws
 * UninitializedPropertyAccessException until it is assigned. The view model is shared with the
 * click actions, which read it through the public viewModel property to save settings and read the
 * stored theme.
 */
package a2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvalia.app.wallpaper.ui.home.viewmodel.SettingPageViewModel
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.launch
import views.ViewClickBinder
import N1.SettingPageBinding

class SettingFragment : BaseScreenFragment() {

    private lateinit var _binding: SettingPageBinding
    /**
     * Exposes the lateinit field read-only, so callers cannot replace the binding after inflation.
     */
    val binding: SettingPageBinding
        get() = _binding
    /**
     * Scoped to this fragment and created lazily on first access, so the click actions and the
     * page coroutine see the same instance.
     */
    val viewModel: SettingPageViewModel by viewModels()

    companion object {}

    override fun setup(view: View, savedInstanceState: Bundle?) {
        // Clipping to the outline keeps child content inside each card's outline shape.
        binding.imageCard.clipToOutline = true
        binding.cardView.clipToOutline = true
        // Codes 0 to 6 each match a branch in SettingClickAction, and code 7 falls into its final
        // else branch for the about dialog.
        ViewClickBinder.bind(binding.pagination, SettingClickAction(this, 0))
        ViewClickBinder.bind(binding.autoWallpaper, SettingClickAction(this, 1))
        ViewClickBinder.bind(binding.theme, SettingClickAction(this, 2))
        ViewClickBinder.bind(binding.rate, SettingClickAction(this, 3))
        ViewClickBinder.bind(binding.share, SettingClickAction(this, 4))
        ViewClickBinder.bind(binding.moreApp, SettingClickAction(this, 5))
        ViewClickBinder.bind(binding.privacyPolicy, SettingClickAction(this, 6))
        ViewClickBinder.bind(binding.about, SettingClickAction(this, 7))
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed
        // rather than when its view is.
        lifecycleScope.launch(block = SettingPageCoroutine(this))
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false: the container only provides layout parameters, and the fragment
        // framework attaches the returned view itself.
        val root = inflater.inflate(2131558466, container, false)
        // Every required view must be present before the binding is built
        val about = root.findViewById<LinearLayoutCompat>(2131361806)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131361806)))
        val autoWallpaper = root.findViewById<LinearLayoutCompat>(2131361886)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131361886)))
        // tvName and tvPackage are checked for presence like the others, so inflation fails early
        // if the layout lacks them.
        val tvName = root.findViewById<View>(2131361972)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131361972)))
        val tvPackage = root.findViewById<View>(2131361973)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131361973)))
        val cardView = root.findViewById<LinearLayoutCompat>(2131362084)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362084)))
        val moreApp = root.findViewById<LinearLayoutCompat>(2131362177)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362177)))
        val pagination = root.findViewById<LinearLayoutCompat>(2131362252)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362252)))
        val paginationToggle = root.findViewById<MaterialSwitch>(2131362258)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362258)))
        val privacyPolicy = root.findViewById<LinearLayoutCompat>(2131362278)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362278)))
        val rate = root.findViewById<LinearLayoutCompat>(2131362283)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362283)))
        val imageCard = root.findViewById<LinearLayoutCompat>(2131362329)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362329)))
        val share = root.findViewById<LinearLayoutCompat>(2131362330)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362330)))
        val theme = root.findViewById<LinearLayoutCompat>(2131362417)
            ?: throw NullPointerException("Missing required view with ID: ".concat(root.resources.getResourceName(2131362417)))
        // The root is cast to NestedScrollView, so the layout's root element must be that type or
        // the cast throws.
        _binding = SettingPageBinding(
            root as NestedScrollView, about, autoWallpaper, cardView,
            moreApp, pagination, paginationToggle, privacyPolicy, rate, imageCard, share, theme
        )
        // The returned root is the same view the binding wraps.
        return root
    }
}
