/*
 * Exposes the downloaded wallpapers for the home page, with each download joined to its wallpaper
 * row and the newest download listed first. Unlike the favorites and categories streams, this
 * query result is exposed without a transform step.
 */
package com.ixvalia.app.wallpaper.ui.home.viewmodel;

import data.DataRepository;
import data.DatabaseHolder;

import android.app.Application;

import base.SelectionStore;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import o5.h_2;

import dao.DownloadDao;
import dao.QueryCallable;

import l3.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedPageViewModel extends SelectionStore {
  public final DataRepository dataRepository;
  public final h_2<java.util.List<com.ixvalia.app.common.data.DownloadedWallpaper>> downloads;

  public DownloadedPageViewModel(final Application application, final DataRepository dataRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.dataRepository = dataRepository;

    final DownloadDao downloadDao = ((DatabaseHolder) dataRepository).getDatabase().downloadDao();
    downloadDao.getClass();
    // The inner join leaves out any download whose wallpaper_id matches no wallpaper row.
    final H_2 query = H_2.i(0,
                "SELECT * FROM download INNER JOIN wallpaper ON wallpaper_id = wallpaper.id ORDER BY downloaded_time DESC");
    downloads = f_2.q(i_2.a((D_2) downloadDao.database, new String[]{"download", "wallpaper"},
              new QueryCallable(downloadDao, query, 2)
    ));
  }
}
