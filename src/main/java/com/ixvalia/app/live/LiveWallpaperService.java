/*
 * Gives the system a new LiveWallpaperEngine for every engine it asks for, passing this service as
 * both constructor arguments.
 */
package com.ixvalia.app.live;

import engine.LiveWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class LiveWallpaperService extends WallpaperService {
  @Override
  public final WallpaperService.Engine onCreateEngine() {
    return new LiveWallpaperEngine(this, this);
  }
}
