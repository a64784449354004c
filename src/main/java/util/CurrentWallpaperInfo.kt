package util

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context

/** The active live wallpaper, or null when the wallpaper is a still image. */
fun currentWallpaperInfo(context: Context): WallpaperInfo? = WallpaperManager.getInstance(context).wallpaperInfo
