/*
 * Builds the option buttons in code, one per target, into a vertical column. A click hands the
 * chosen flags to saveCroppedWallpaper and then dismisses the sheet. requireArguments throws
 * unless the sheet was given an arguments bundle.
 */
package e2

import android.app.WallpaperManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import f2.PreviewEventListener

/**
 * Asks where the wallpaper goes: home screen (offered when the "support_home_wallpaper_option"
 * argument is true), lock screen or both; the choice, as WallpaperManager's flags, goes to
 * onPreviewEvent.
 */
class ApplyOptionsSheet : BottomSheetDialogFragment() {

    var onPreviewEvent: PreviewEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val options = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A missing key reads as false, which drops the home option.
        val home = requireArguments().getBoolean("support_home_wallpaper_option")
        for ((text, which) in listOf(
            R.string.apply_home to WallpaperManager.FLAG_SYSTEM,
            R.string.apply_lock to WallpaperManager.FLAG_LOCK,
            R.string.apply_both to (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
        )) {
            // The test matches FLAG_SYSTEM alone, so the both entry, whose value also contains
            // FLAG_SYSTEM, stays even when home is false.
            if (which == WallpaperManager.FLAG_SYSTEM && !home) continue
            options.addView(MaterialButton(requireContext()).apply {
                setText(text)
                // The choice reaches a listener only when it is a WallpaperPreviewActivity; for
                // any other listener or null, the click just dismisses.
                setOnClickListener {
                    (onPreviewEvent as? WallpaperPreviewActivity)?.saveCroppedWallpaper(which)
                    dismiss()
                }
            })
        }
        return options
    }

    companion object {
        const val TAG = "ApplyOptionsSheet"
    }
}
