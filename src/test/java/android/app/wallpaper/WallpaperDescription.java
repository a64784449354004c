/* Test-only: Robolectric 4.18's ShadowWallpaperManager names this API 36 class in a method
 * signature; the SDK 35 framework lacks it, so WallpaperManager fails to load without it. */
package android.app.wallpaper;

/**
 * An empty body is enough, since only the class name has to resolve.
 */
public final class WallpaperDescription {
}
