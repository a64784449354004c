/*
 * Supplies the auto wallpaper changer screen with favorites, downloads and categories, and records
 * which favorites the changer may use. Favorites come from a query that joins the favorite and
 * wallpaper tables, newest first. That result then passes through FavoritesTransform, which is
 * given this view model. Downloads and categories are taken from the repository as they are.
 * setSelected writes straight through the database's autoChangerDao and does not touch these
 * streams.
 */
package com.ixvalia.app.wallpaper.ui.auto.viewmodel;

import data.DataRepository;
import data.DatabaseHolder;
import data.FlowTransform;
import data.WallpaperStateProvider;

import dao.FavoriteQueryCallable;
import dao.FavoriteDao;

import changer.FavoritesTransform;

import kotlin.Function;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import android.app.Application;

import base.SelectionStore;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import l3.f_2;

import kotlinx.coroutines.Dispatchers;

import o5.h_2;
import o5.I_2;

import kotlin.jvm.internal.Intrinsics;

import ads.AdsRepository;

public final class AutoWallpaperChangerViewModel extends SelectionStore {
  public final h_2 categories;
  public final h_2 downloads;
  public final h_2 favorites;

  public final DataRepository dataRepository;
  public final AdsRepository adsRepository;

  /**
   * The repository must implement both DatabaseHolder and WallpaperStateProvider, because the
   * constructor casts it to each and a failed cast throws ClassCastException.
   */
  public AutoWallpaperChangerViewModel(final Application application, final DataRepository dataRepository, final AdsRepository adsRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
    this.dataRepository = dataRepository;
    this.adsRepository = adsRepository;

    final FavoriteDao favoriteDao = ((DatabaseHolder) dataRepository).getDatabase().favoriteDao();
    favoriteDao.getClass();
    // The inner join drops any favorite whose wallpaper row is missing. Ordering by favourite_time
    // DESC puts the most recently added favorite first.
    final H_2 query = H_2.i(0,
                "SELECT * FROM favorite INNER JOIN wallpaper ON wallpaper_id = wallpaper.id ORDER BY favourite_time DESC");
    final Flow flow = i_2.a((D_2) favoriteDao.database, new String[]{"favorite", "wallpaper"}, new FavoriteQueryCallable(favoriteDao, query, 0));
    final FavoritesTransform transform = new FavoritesTransform(this, null);
    final int sharingStart = I_2.a;
    // The transform runs on the IO dispatcher before the result is turned into shared state.
    favorites = f_2.q(f_2.x(f_2.O(flow, new FlowTransform((Function) transform, (Continuation) null, 6)), Dispatchers.getIO()));
    final WallpaperStateProvider stateProvider = (WallpaperStateProvider) dataRepository;
    downloads = stateProvider.getDownloads();
    categories = stateProvider.getCategories();
  }

  /** Stores whether the favorite is one of the auto changer's picks; called off the main thread. */
  public final void setSelected(final long wallpaperId, final boolean selected) {
    ((DatabaseHolder) dataRepository).getDatabase().autoChangerDao().setSelected(wallpaperId, selected);
  }
}
