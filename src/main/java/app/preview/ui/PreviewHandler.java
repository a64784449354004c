package app.preview.ui;

/**
 * The activity component's name for LiveWallpaperPreviewActivity's injector.
 */
public interface PreviewHandler extends LiveWallpaperPreviewInjector {
}
