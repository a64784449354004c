package app.preview.ui;

/**
 * LiveWallpaperPreviewActivity's injector; nothing is injected into fields.
 */
public interface LiveWallpaperPreviewInjector {
}
