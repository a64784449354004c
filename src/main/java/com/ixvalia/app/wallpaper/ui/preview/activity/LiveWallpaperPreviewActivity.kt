/*
 * Plays a looping video preview of a live wallpaper and reacts to PreviewState updates from its
 * view model. setupViews configures a single ExoPlayer and attaches it to the video view, but
 * gives it no media; render supplies a media source when a VideoReady state arrives. onCreate
 * starts LiveWallpaperPreviewCollector on the lifecycle scope, and apply work runs as
 * LiveWallpaperStateJob on the view model's scope. A PickerRequested state opens the picker for
 * LiveWallpaperService, and onDestroy detaches the listener and releases the player.
 */
package com.ixvalia.app.wallpaper.ui.preview.activity

import C1.Failure
import C1.Idle
import C1.LiveWallpaperSet
import C1.PickerRequested
import C1.PreviewState
import C1.VideoReady
import handlers.ClickHandler
import android.content.ComponentName
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.J_2
import androidx.fragment.app.n_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ixvalia.app.live.LiveWallpaperService
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import app.preview.ui.InjectableActivity
import app.preview.ui.LiveWallpaperPickerJob
import app.preview.ui.LiveWallpaperPreviewCollector
import app.preview.ui.PreviewErrorHandler
import app.wallpaper.preview.LiveWallpaperStateJob
import com.ixvalia.app.wallpaper.R
import java.util.Objects
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LiveWallpaperPreviewActivity : InjectableActivity<LiveWallpaperPreviewViewModel>(0) {

    private val previewModel: LiveWallpaperPreviewViewModel by viewModels()
    override fun getViewModel() = previewModel

    /**
     * The player is built on the first read of value, and every use below reads value, so all of
     * them share one instance.
     */
    private val player: Lazy<ExoPlayer> = lazy { ExoPlayer.Builder(this).build() }
    /**
     * The same listener instance is added in setupViews and removed in onDestroy, because removal
     * matches this exact object.
     */
    private val playerListener = PreviewErrorHandler(this)

    /**
     * Registered as a field initializer so the registration happens before the activity starts, as
     * the Activity Result API requires; launch takes the wallpaper service's ComponentName.
     */
    private val wallpaperPickerLauncher =
        registerForActivityResult(J_2(1), ActivityResultCallback { })


    override fun setupViews() {
        super.setupViews()
        binding.videoView.isVisible = true
        binding.wallpaperUnavailable.isVisible = true
        // With playWhenReady set, playback starts as soon as media is prepared, and
        // REPEAT_MODE_ALL loops the clip.
        with(player.value) {
            playWhenReady = true
            prepare()
            repeatMode = Player.REPEAT_MODE_ALL
            // Seek parameters go to the player's internal handler only when they change
            val seekParameters = SeekParameters.CLOSEST_SYNC
            if (this.seekParameters != seekParameters) {
                setSeekParameters(seekParameters)
            }
            addListener(playerListener)
        }
        binding.videoView.player = player.value
        binding.videoView.videoSurfaceView?.setOnClickListener(ClickHandler(this, 5))
    }

    override fun onApplyClicked() {
        val model = viewModel
        // The view model's scope keeps the job running across a configuration change, and the IO
        // dispatcher keeps it off the main thread.
        model.viewModelScope.launch(Dispatchers.IO, block = { LiveWallpaperStateJob(model).run() })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycleScope.launch(block = LiveWallpaperPreviewCollector(this, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed first, because after release the player can't be used again.
        player.value.removeListener(playerListener)
        player.value.release()
    }

    override fun onResume() {
        super.onResume()
        n_2.c()
    }

    override fun render(state: PreviewState) {
        // Debug log of the new state
        state.toString()
        n_2.c()
        when (state) {
            is VideoReady -> {
                // Each VideoReady replaces the player's source and prepares it again;
                // playWhenReady is already true, so playback resumes with no further call.
                fadeOutControls()
                val uri = state.uri
                Objects.toString(uri)
                n_2.c()
                // ProgressiveMediaSource reads the URI as one single-file stream, and
                // DefaultDataSource resolves file, content and http URIs.
                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this)).createMediaSource(MediaItem.fromUri(uri))
                with(player.value) {
                    setMediaSource(mediaSource)
                    prepare()
                }
            }

            is Failure -> {
                // A duration of 0 is Toast.LENGTH_SHORT; the failure reason is formatted into the
                // action_failed string.
                Toast.makeText(
                    this,
                    getString(
                        R.string.action_failed,
                        state.reason
                    ),
                    0
                ).show()
            }

            is LiveWallpaperSet -> {
                Toast.makeText(
                    this,
                    getString(R.string.wallpaper_set),
                    0
                ).show()
                fadeOutControls()
                viewModel.handleApply(this, true)
            }

            is PickerRequested -> {
                fadeOutControls()
                try {
                    // The launch call is wrapped because it can throw when nothing handles the
                    // request; the catch lets render continue, so the job below still starts.
                    wallpaperPickerLauncher.launch(
                        ComponentName(
                            this,
                            LiveWallpaperService::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.toString()
                    n_2.f()
                }
                // This job is started whether or not the picker launch succeeded.
                lifecycleScope.launch(block = LiveWallpaperPickerJob(this, null))
            }

            is Idle -> {
                fadeOutControls()
            }
        }
        // Base-class handling runs after the branch-specific work for every state.
        super.render(state)
    }
}
