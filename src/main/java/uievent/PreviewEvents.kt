package uievent

import C1.ActionCompleted
import C1.Failure
import C1.Loading
import C1.WallpaperSet

/** The static preview's save and apply events, as the states they put on screen. */
object SaveStarted : Loading

class SaveSucceeded(val path: String) : ActionCompleted

object SaveFailed : Failure("save")

object ApplyStarted : Loading

object ApplySucceeded : WallpaperSet

/**
 * Also events.ApplyFailed, through the alias.
 */
object ApplyFailed : Failure("apply")
