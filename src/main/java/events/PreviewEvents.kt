package events

import android.net.Uri
import C1.ActionCompleted
import C1.Failure
import C1.Idle
import C1.LiveWallpaperSet
import C1.PickerRequested

/** The live preview's events, as the states they put on screen (one family with uievent.*). */
object Loading : C1.Loading

object LoadingFinished : Idle

class VideoReady(override val uri: Uri) : C1.VideoReady

class SavedToGallery(val path: String) : ActionCompleted

object DownloadFailed : Failure("download")

/**
 * The same object as uievent.ApplyFailed, so both previews report a failed apply with one state.
 */
typealias ApplyFailed = uievent.ApplyFailed

object LiveWallpaperActive : LiveWallpaperSet

object LiveWallpaperInactive : PickerRequested
