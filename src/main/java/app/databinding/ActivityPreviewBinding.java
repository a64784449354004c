/*
 * Holds the preview screen's views, looked up once by id when inflate builds the binding. Both
 * preview activities read the same fields. The private constructor makes inflate the only way to
 * get one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.ixvalia.app.wallpaper.R;

/**
 * The views of activity_preview, shared by the static and the live preview.
 */
public final class ActivityPreviewBinding {

    public final ConstraintLayout root;
    public final SubsamplingScaleImageView previewView;
    public final StyledPlayerView videoView;
    public final View loadingView;
    public final View loadingIndicator;
    public final TextView likesText;
    public final View wallpaperUnavailable;
    public final MaterialButton backButton;
    public final MaterialButton shareButton;
    public final MaterialButton favoriteButton;
    public final MaterialButton downloadButton;
    public final MaterialButton wallpaperButton;

    private ActivityPreviewBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so such a field holds null rather
        // than failing here.
        previewView = root.findViewById(R.id.preview_view);
        videoView = root.findViewById(R.id.video_view);
        loadingView = root.findViewById(R.id.loading_view);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        likesText = root.findViewById(R.id.likes_text);
        wallpaperUnavailable = root.findViewById(R.id.wallpaper_unavailable);
        backButton = root.findViewById(R.id.back_button);
        shareButton = root.findViewById(R.id.share_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        downloadButton = root.findViewById(R.id.download_button);
        wallpaperButton = root.findViewById(R.id.wallpaper_button);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params take effect only once it is
        // attached. The cast needs a ConstraintLayout root, or it throws ClassCastException.
        return new ActivityPreviewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_preview, null, false));
    }
}
