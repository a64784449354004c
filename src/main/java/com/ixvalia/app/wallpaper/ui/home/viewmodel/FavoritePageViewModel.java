/*
 * Exposes the favorite wallpapers for the home page, joined to their wallpaper rows and ordered by
 * favourite_time, most recent first.
 */
package com.ixvalia.app.wallpaper.ui.home.viewmodel;

import data.DataRepository;
import data.DatabaseHolder;

import dao.FavoriteDao;
import dao.FavoriteQueryCallable;

import android.app.Application;

import base.SelectionStore;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import l3.f_2;

import o5.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePageViewModel extends SelectionStore {
  public final DataRepository dataRepository;
  public final h_2<java.util.List<com.ixvalia.app.common.data.FavoriteWallpaper>> favorites;

  public FavoritePageViewModel(final Application application, final DataRepository dataRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.dataRepository = dataRepository;

    // Runs the same query as the auto changer screen, but the rows are exposed as they come,
    // without FavoritesTransform.
    final FavoriteDao favoriteDao = ((DatabaseHolder) dataRepository).getDatabase().favoriteDao();
    favoriteDao.getClass();
    // The inner join drops any favorite whose wallpaper row no longer exists.
    final H_2 query = H_2.i(0,
                "SELECT * FROM favorite INNER JOIN wallpaper ON wallpaper_id = wallpaper.id ORDER BY favourite_time DESC");
    favorites = f_2.q(i_2.a((D_2) favoriteDao.database, new String[]{"favorite", "wallpaper"},
              new FavoriteQueryCallable(favoriteDao, query, 0)
    ));
  }
}
