package remote

/** Another name of the remote repository, as WallpaperPreviewViewModel takes it. */
interface RemoteWallpaperRepository : app.wallpaper.remote.RemoteWallpaperRepository
