/*
 * ExoPlayer listener for LiveWallpaperPreviewActivity that handles a playback failure in a fixed
 * order. It passes the error to n_2.f, shows the error_loading toast, starts
 * ShareWallpaperTask.share in the view model's scope, and then dispatches a back press.
 */
package app.preview.ui;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity;
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.wallpaper.preview.ShareWallpaperTask;
import com.ixvalia.app.wallpaper.R;

public final class PreviewErrorHandler implements Player.Listener {

    public final LiveWallpaperPreviewActivity activity;

    public PreviewErrorHandler(LiveWallpaperPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        int flag = LiveWallpaperPreviewActivity.DEFAULT_FLAG;
        LiveWallpaperPreviewActivity act = this.activity;

        androidx.fragment.app.n_2 logger = N5.a_2.a;
        error.toString();
        Object[] args = new Object[0];
        logger.getClass();
        androidx.fragment.app.n_2.f(args);
        Toast.makeText(act, act.getString(R.string.error_loading), Toast.LENGTH_SHORT).show();

        LiveWallpaperPreviewViewModel viewModel =
                (LiveWallpaperPreviewViewModel) act.getViewModel();
        // The job belongs to the view model's scope rather than the activity's lifecycle, runs on
        // the default dispatcher off the main thread, and is started before the back press below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> new ShareWallpaperTask(viewModel).share((kotlin.coroutines.Continuation) c));
        // The back press goes through the OnBackPressedDispatcher, so any registered callbacks get
        // it before the default handling.
        act.getOnBackPressedDispatcher().onBackPressed();
    }

}
