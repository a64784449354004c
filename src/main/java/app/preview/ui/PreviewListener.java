package app.preview.ui;

/**
 * The activity component's name for WallpaperPreviewActivity's injector.
 */
public interface PreviewListener extends WallpaperPreviewInjector {
}
