package dao;

import k0.H_2;

/** The wallpaper count query's callable (kind 3: the count). */
public final class WallpaperCountCallable extends QueryCallable {
  /**
   * Adds nothing to QueryCallable; kind comes from the caller and is not fixed to 3.
   */
  public WallpaperCountCallable(final WallpaperDao dao, final H_2 query, final int kind) {
    super(dao, query, kind);
  }
}
