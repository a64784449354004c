package C1

import android.net.Uri
import app.state.ErrorState
import app.state.SuccessState

/** The preview states under the names the screens use (one family with app.state.*). */
typealias PreviewState = app.state.PreviewState

/**
 * These aliases add no type: Loading and app.state.LoadingState are one class, so either name
 * matches it in a when.
 */
typealias Loading = app.state.LoadingState

/**
 * Idle is likewise the same type as app.state.IdleState.
 */
typealias Idle = app.state.IdleState

/** A save finished. */
interface ActionCompleted : SuccessState

/** The still image was set as wallpaper. */
interface WallpaperSet : SuccessState

/** This app's live wallpaper is already the active one. */
interface LiveWallpaperSet : SuccessState

/** The system's live wallpaper picker is to be opened. */
interface PickerRequested : app.state.PreviewState

/** The video is on the device, at uri. */
interface VideoReady : app.state.PreviewState {
    /**
     * The video's location on the device.
     */
    val uri: Uri
}

/** An action failed; reason names it in the message. */
open class Failure(val reason: String) : ErrorState
