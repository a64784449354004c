/*
 * Plays a looping, muted video from the app's files directory on a wallpaper engine's surface.
 * onSurfaceCreated builds, configures and starts the ExoPlayer. onVisibilityChanged pauses or
 * resumes it. onSurfaceDestroyed releases it and nulls the field, so visibility changes do nothing
 * until a new surface creates another player.
 */
package engine;

import android.content.Context;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * Plays files/live/wallpaper.mp4 in a loop, muted, on the wallpaper's surface.
 */
public final class LiveWallpaperEngine extends WallpaperService.Engine {

    private final Context context;
    public ExoPlayer player;

    public LiveWallpaperEngine(Context context, WallpaperService service) {
        // An Engine is an inner class of WallpaperService, so its constructor needs the outer
        // service instance as the qualifying receiver.
        service.super();
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        File file = new File(context.getFilesDir(), "live/wallpaper.mp4");
        player = new ExoPlayer.Builder(context).build();
        player.setVideoSurface(holder.getSurface());
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (player != null) {
            player.setPlayWhenReady(visible);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
