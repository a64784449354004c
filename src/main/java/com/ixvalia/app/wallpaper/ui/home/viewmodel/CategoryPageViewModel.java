/*
 * Provides the home page's category list. The list is read from the category table ordered by
 * number, lowest first, and passed through FlowTransform with this view model before it is exposed
 * as categories.
 */
package com.ixvalia.app.wallpaper.ui.home.viewmodel;

import data.DataRepository;
import data.SettingsStore;
import data.FlowTransform;

import dao.CategoryDao;
import dao.QueryCallable;

import core.BaseViewModel;

import android.app.Application;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import l3.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPageViewModel extends BaseViewModel {
  public final DataRepository dataRepository;
  public final o5.h_2<java.util.List<com.ixvalia.app.common.data.Category>> categories;

  public CategoryPageViewModel(final Application application, final DataRepository dataRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.dataRepository = dataRepository;

    // The repository is cast to SettingsStore to reach the database, so it must implement that
    // type or construction throws ClassCastException.
    final CategoryDao categoryDao = ((SettingsStore) dataRepository).getDatabase().categoryDao();
    categoryDao.getClass();
    // Categories with the same number have no guaranteed order between them, because the ORDER BY
    // has no tie-breaker.
    final H_2 query = H_2.i(0, "SELECT * FROM category ORDER BY number ASC");
    // The categories reach the page through this field.
    categories = f_2.q(
              f_2.O(
                        i_2.a((D_2) categoryDao.database, new String[]{"category"},
                                  new QueryCallable(categoryDao, query, 1)
                        ),
                        new FlowTransform(null, this, 5)
              )
    );
  }
}
