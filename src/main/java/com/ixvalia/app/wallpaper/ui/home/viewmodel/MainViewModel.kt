package com.ixvalia.app.wallpaper.ui.home.viewmodel

import android.app.Application

import androidx.fragment.app.n_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.ads.AdsRepository
import app.data.DataRepository
import app.data.remote.RemoteWallpaperRepository
import app.download.DownloadManager

import kotlinx.coroutines.launch

/** The home screen's view model: on creation it fetches the wallpaper catalogue into the database. */
class MainViewModel(
    application: Application,
    val remoteRepository: RemoteWallpaperRepository,
    val dataRepository: DataRepository,
    val adsRepository: AdsRepository,
    val downloadManager: DownloadManager,
) : AndroidViewModel(application) {
    init {
        // Runs once per view model, so a configuration change does not fetch again; clearing the
        // view model cancels it.
        viewModelScope.launch { fetchCatalogue() }
    }

    /** Stores the server's categories and wallpapers; without the server the stored ones stay. */
    suspend fun fetchCatalogue() {
        try {
            val categories = remoteRepository.getCategories()
            val wallpapers = remoteRepository.getWallpapers()
            // Nothing is saved unless both requests succeed, so categories and wallpapers are
            // never stored from different fetches.
            dataRepository.saveCatalogue(categories, wallpapers)
        } catch (e: Exception) {
            n_2.f(e)
        }
    }
}
