/*
 * Backs the home page with the number of rows in the wallpaper table. Through getCategoryId it
 * reports no category, whereas CategoryViewModel returns the id it was opened with.
 */
package com.ixvalia.app.wallpaper.ui.home.viewmodel;

import data.DataRepository;
import data.WallpaperDaoProvider;

import dao.WallpaperDao;
import dao.WallpaperCountCallable;

import android.app.Application;

import base.RepositoryViewModel;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import l3.f_2;

import o5.h_2;

import kotlin.jvm.internal.Intrinsics;

public class HomePageViewModel extends RepositoryViewModel {
  public final h_2<Integer> wallpaperCount;

  public HomePageViewModel(final Application application, final DataRepository dataRepository) {
    super(application, dataRepository);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");

    final WallpaperDao wallpaperDao = ((WallpaperDaoProvider) dataRepository).getWallpaperDao();
    wallpaperDao.getClass();
    // COUNT(id) skips rows with a null id, and an empty table yields one row holding 0 rather than
    // no row at all.
    final H_2 query = H_2.i(0, "SELECT COUNT(id) FROM wallpaper");
    wallpaperCount = f_2.q(i_2.a((D_2) wallpaperDao.database, new String[]{"wallpaper"},
              new WallpaperCountCallable(wallpaperDao, query, 3)
    ));
  }

  @Override
  public final String getCategoryId() {
    return null;
  }
}
