/*
 * Passes each catalogue and download call straight to WallpaperApi and adds nothing; each call
 * returns or throws just as the Retrofit interface does.
 */
package app.data.api

import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper

import okhttp3.ResponseBody

import retrofit2.Response

class RemoteDataSource(private val wallpaperApi: WallpaperApi) {
    suspend fun getCategories(): List<Category> = wallpaperApi.getCategories()

    suspend fun getWallpapers(): List<Wallpaper> = wallpaperApi.getWallpapers()

    suspend fun download(url: String): Response<ResponseBody> = wallpaperApi.download(url)
}
