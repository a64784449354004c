/*
 * Base view model for a wallpaper preview screen, keyed by the wallpaper id read from saved state,
 * from which the favorite and wallpaper flows are derived. Downloads go through the remote
 * repository, and each progress value is pushed into a state flow the screen can observe. Static
 * helpers hand a file to other apps through a FileProvider chooser and copy a file into the public
 * movies or pictures folder. Subclasses supply the preview visibility hooks, while ads are shown
 * by delegating to the ads repository.
 */
package app.wallpaper.preview

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.n_2
import androidx.lifecycle.SavedStateHandle

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import app.wallpaper.ads.AdsRepository
import app.wallpaper.base.BaseViewModel
import app.wallpaper.data.DataRepository
import com.ixvalia.app.common.data.Wallpaper
import app.wallpaper.remote.RemoteWallpaperRepository
import com.ixvalia.app.wallpaper.R

abstract class WallpaperViewModelBase(
    application: Application,
    val dataRepository: DataRepository,
    val remoteRepository: RemoteWallpaperRepository,
    val adsRepository: AdsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {
    /**
     * A missing key yields 0, so both flows below then query wallpaper id 0.
     */
    val wallpaperId: Long = savedStateHandle.get<Long>("wallpaper_id") ?: 0L
    val favorites: Flow<Boolean> = dataRepository.isFavorite(wallpaperId)
    /**
     * distinctUntilChanged drops an emission equal to the previous one, so collectors only react
     * to real changes.
     */
    val wallpaper: Flow<Wallpaper?> = dataRepository.getWallpaper(wallpaperId).distinctUntilChanged()

    // Download progress reported by the remote repository
    val scope: MutableStateFlow<Int> = MutableStateFlow(0)

    // Save and apply events, each the state it puts on screen; the latest one waits for the screen
    // (the video can be fetched before the activity collects)
    val events = kotlinx.coroutines.flow.MutableSharedFlow<app.state.PreviewState>(replay = 1)

    companion object {

        @JvmStatic
        fun shareFile(context: Application, file: File, mimeType: String?) {
            try {
                // A missing file ends the call quietly, with no chooser shown.
                if (!file.exists()) {
                    return
                }
                // The authority must match the provider declared as the package name plus
                // ".fileprovider"; getUriForFile throws for a file outside its configured paths,
                // and the catch below absorbs that.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = ShareCompat.IntentBuilder(context)
                    .setStream(uri)
                    .setType(mimeType)
                    .intent
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, "share")
                // NEW_TASK is required because the activity is started from an Application context
                // rather than an Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            } catch (e: Exception) {
                n_2.f()
            }
        }

        /**
         * Copies the file into the public movies or pictures folder and returns its relative path,
         * or null when saving failed.
         */
        @JvmStatic
        fun saveToGallery(context: Application, src: File, isVideo: Boolean): String? {
            n_2.c()
            // Name of the sub-folder inside the public media directory
            val folderName = context.getString(R.string.app_name)
            val directory = if (isVideo) {
                Environment.DIRECTORY_MOVIES
            } else {
                Environment.DIRECTORY_PICTURES
            }
            // MediaStore may give the entry another name when one of the same name exists.
            var savedName = src.name
            try {
                // From API 29 the file goes through a MediaStore insert with relative_path; older
                // releases write directly into the public directory and then ask the media scanner
                // to index it.
                if (Build.VERSION.SDK_INT >= 29) {
                    val collection = if (isVideo) {
                        MediaStore.Video.Media.getContentUri("external_primary")
                    } else {
                        MediaStore.Images.Media.getContentUri("external_primary")
                    }
                    val values = ContentValues()
                    values.put("_display_name", src.name)
                    values.put("relative_path", "$directory/$folderName/")
                    // A null insert result ends the save with null.
                    val uri = context.contentResolver.insert(collection, values) ?: return null
                    context.contentResolver.openOutputStream(uri)?.use { output ->
                        FileInputStream(src).use { input -> input.copyTo(output) }
                    }
                    // Reads back the display name MediaStore actually stored, so the returned path
                    // names the real entry.
                    context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        ?.use { if (it.moveToFirst()) savedName = it.getString(0) }
                } else {
                    val target = File(Environment.getExternalStoragePublicDirectory(directory), "$folderName/${src.name}")
                    target.parentFile?.mkdirs()
                    // Removes an earlier file of the same name so the copy replaces it.
                    if (target.exists()) {
                        target.delete()
                    }
                    FileInputStream(src).use { input ->
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(1024)
                            // Copies in 1024-byte chunks; read returns -1 at end of stream, which
                            // the <= 0 test treats as the end.
                            while (true) {
                                val read = input.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    // Without the scan, the new file would not show up in gallery apps until the
                    // media index is refreshed.
                    MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
                }
            } catch (e: Exception) {
                n_2.f(e)
                // Any failure in either branch makes the caller see null instead of a path.
                return null
            }
            // Both branches report the relative path, e.g. "Pictures/<folder>/a.jpg", with the name
            // the file was saved under.
            return "$directory/$folderName/$savedName"
        }
    }

    suspend fun downloadWallpaper(url: String, destinationFile: File): Boolean {
        n_2.c()
        return try {
            // Each progress value is emitted into scope; as a StateFlow it keeps only the latest
            // value, and a value equal to the current one is not delivered again.
            remoteRepository.download(url, destinationFile) { progress: Int ->
                n_2.c()
                scope.emit(progress)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a false
            // result.
            throw e
        } catch (e: Exception) {
            n_2.f()
            // Any other failure is reported as an unsuccessful download.
            false
        }
    }

    fun showAd(activity: Activity, isDownload: Boolean) {
        adsRepository.show(activity, isDownload)
    }

    abstract fun onPreviewVisible()

    abstract fun onPreviewHidden()
}
