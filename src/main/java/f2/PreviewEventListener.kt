package f2

/**
 * A screen that takes the option ApplyOptionsSheet returns (WallpaperPreviewActivity, through its
 * saveCroppedWallpaper).
 */
interface PreviewEventListener
