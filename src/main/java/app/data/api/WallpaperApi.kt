package app.data.api

import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The wallpaper server: its catalogue of categories and wallpapers, and the image and video files
 * the catalogue names by absolute URL.
 */
interface WallpaperApi {
    @GET("api/categories")
    suspend fun getCategories(): List<Category>

    @GET("api/wallpapers")
    suspend fun getWallpapers(): List<Wallpaper>

    // Streamed, so a large video is not held in memory while it is written to a file.
    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
