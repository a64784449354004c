package app.preview.ui;

/**
 * WallpaperPreviewActivity's injector; nothing is injected into fields.
 */
public interface WallpaperPreviewInjector {
}
