package com.ixvalia.app.data;

import dao.AutoChangerDao;
import dao.CategoryDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.WallpaperDao;

import k0.D_2;

/**
 * The "wallpapers" database: the catalogue's wallpapers and categories, the favorites, the
 * downloads and the auto changer's picks. Room.databaseBuilder builds AppDatabase_Impl.
 */
public abstract class AppDatabase extends D_2 {
  /**
   * AppDatabase_Impl makes each DAO on its first call and returns that same instance after.
   */
  public abstract AutoChangerDao autoChangerDao();

  public abstract CategoryDao categoryDao();

  public abstract DownloadDao downloadDao();

  public abstract FavoriteDao favoriteDao();

  public abstract WallpaperDao wallpaperDao();
}
