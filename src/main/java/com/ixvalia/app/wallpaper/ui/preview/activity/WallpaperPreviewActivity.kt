/*
 * Shows a zoomable preview of a still wallpaper and crops the region the user is viewing.
 * setupViews configures the subsampling image view and launches WallpaperPreviewLoader;
 * setPreviewImage is the static entry point that puts a bitmap into that view. Apply opens
 * ApplyOptionsSheet with this activity as its event listener. saveCroppedWallpaper passes the
 * visible source rectangle and the view size to WallpaperCropContinuation on the view model's
 * scope. render turns PreviewState updates into toasts and control fades.
 */
package com.ixvalia.app.wallpaper.ui.preview.activity

import C1.ActionCompleted
import C1.Failure
import C1.Loading
import C1.PreviewState
import C1.WallpaperSet
import I5.WallpaperUtils
import handlers.ClickHandler
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.n_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel
import app.preview.ui.InjectableActivity
import app.preview.ui.WallpaperPreviewLoader
import e2.ApplyOptionsSheet
import f2.PreviewEventListener
import app.wallpaper.preview.WallpaperCropContinuation
import com.ixvalia.app.wallpaper.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WallpaperPreviewActivity : InjectableActivity<WallpaperPreviewViewModel>(1),
    PreviewEventListener {

    private val previewModel: WallpaperPreviewViewModel by viewModels()
    override fun getViewModel() = previewModel

    override fun setupViews() {
        super.setupViews()
        binding.previewView.isVisible = true
        // Zoom is allowed up to 16x. Minimum scale type 2 is SubsamplingScaleImageView's
        // SCALE_TYPE_CENTER_CROP, so at minimum zoom the image fills the view.
        binding.previewView.maxScale = 16.0f
        binding.previewView.setMinimumScaleType(2)
        binding.previewView.setOnClickListener(ClickHandler(this, 6))
        // The loader is launched only after the view is configured, so it works on a view that is
        // ready.
        lifecycleScope.launch(block = WallpaperPreviewLoader(this, null))
    }

    override fun onApplyClicked() {
        // The sheet receives this activity as its PreviewEventListener, plus a flag that is true
        // only when WallpaperUtils.currentLiveWallpaper returns null.
        val bottomDialogFragment = ApplyOptionsSheet().also {
            it.onPreviewEvent = this
            it.arguments = Bundle().apply {
                putBoolean(
                    "support_home_wallpaper_option",
                    WallpaperUtils.currentLiveWallpaper(this@WallpaperPreviewActivity) == null
                )
            }
        }
        with(supportFragmentManager) {
            // The tag check stops a second sheet from being added when apply is tapped again while
            // one is still showing.
            if (findFragmentByTag(ApplyOptionsSheet.TAG) == null) {
                bottomDialogFragment.show(this, ApplyOptionsSheet.TAG)
            }
        }
    }

    override fun render(state: PreviewState) {
        // Debug log of the new state
        state.toString()
        n_2.c()
        when (state) {
            is Failure ->
                Toast.makeText(
                    this,
                    getString(
                        R.string.action_failed,
                        state.reason
                    ),
                    0
                ).show()

            is ActionCompleted -> {
                Toast.makeText(
                    this,
                    getString(R.string.saved_to_gallery),
                    0
                ).show()
                fadeOutControls()
            }

            is WallpaperSet -> {
                Toast.makeText(
                    this,
                    getString(R.string.wallpaper_set),
                    0
                ).show()
                fadeOutControls()
            }

            is Loading -> fadeInControls()
        }
        super.render(state)
    }

    /**
     * Captures the part of the source image now on screen and hands it, with the view's size and i
     * passed through unchanged, to the crop continuation.
     */
    fun saveCroppedWallpaper(i: Int) {
        n_2.c()
        // visibleFileRect fills the Rect in source-image coordinates, so the crop matches what is
        // on screen at any zoom level.
        val visibleRect = Rect().also { binding.previewView.visibleFileRect(it) }
        val model = viewModel
        // The crop runs on the view model's scope with Dispatchers.Default, which keeps the CPU
        // work off the main thread.
        model.viewModelScope.launch(
            Dispatchers.Default,
            block = { WallpaperCropContinuation(
                model,
                RectF(visibleRect),
                binding.previewView.width,
                binding.previewView.height,
                i,
            )() }
        )
        // Called right after launch returns, without waiting, so it runs while the crop may still
        // be in progress.
        viewModel.showAd(this, true)
    }

    companion object {
        /**
         * JvmStatic exposes this as a real static method to Java callers.
         */
        @JvmStatic
        fun setPreviewImage(activity: WallpaperPreviewActivity, bitmap: Bitmap) {
            // Debug log of the bitmap and the preview view state
            bitmap.isRecycled
            bitmap.isMutable
            n_2.c()
            bitmap.width
            bitmap.height
            n_2.c()
            activity.binding.previewView.width
            activity.binding.previewView.height
            activity.binding.previewView.visibility
            activity.binding.previewView.alpha
            n_2.c()
            // A bitmap with zero width or height is rejected before the view is touched.
            if (bitmap.width == 0 || bitmap.height == 0) {
                n_2.f()
                return
            }
            // The image is also dropped, not queued, when the view has not been laid out yet; for
            // example, a bitmap that arrives with a view width of 0 is discarded.
            if (activity.binding.previewView.width == 0 || activity.binding.previewView.height == 0) {
                n_2.f()
                return
            }
            try {
                // cachedBitmap lets the view recycle the bitmap when it no longer needs it, so
                // callers must not reuse the bitmap after this call.
                activity.binding.previewView.setImage(
                    ImageSource.cachedBitmap(
                        bitmap
                    )
                )
            } catch (e: Exception) {
                e.toString()
                n_2.f()
            }
        }
    }
}
