/*
 * Holds the category screen's state and reads the category id it was opened with from saved state.
 * getCategoryId answers the base class with that id. getDialogFlag reports whether an id was
 * passed at all.
 */
package com.ixvalia.app.wallpaper.ui.category.viewmodel;

import data.DataRepository;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import base.RepositoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import ads.AdsRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CategoryViewModel extends RepositoryViewModel {
  public final AdsRepository adsRepository;
  public final SavedStateHandle savedStateHandle;

  public CategoryViewModel(final Application application, final DataRepository dataRepository,
              final AdsRepository adsRepository, final SavedStateHandle savedStateHandle) {
    super(application, dataRepository);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    this.adsRepository = adsRepository;
    this.savedStateHandle = savedStateHandle;
  }

  @Override
  public final String getCategoryId() {
    // Returns null when there is no "category_id" entry, and a stored value of another type fails
    // the String cast.
    return (String) savedStateHandle.get("category_id");
  }

  /** Whether the screen was opened for one category; the category dialog then marks the chosen one. */
  public final Flow<Boolean> getDialogFlag() {
    // flowOf emits this value once and completes, so a later change to the saved state does not
    // reach collectors.
    return FlowKt.flowOf(Boolean.valueOf(savedStateHandle.contains("category_id")));
  }
}
