package data

import o5.h_2

/**
 * The stored settings as flows (app.data.LocalRepository).
 */
interface WallpaperStateProvider {
    /** "theme": -1 follow the system, 1 light, 2 dark. */
    val theme: h_2<Int>

    /** Whether auto change is on; the auto changer screen keeps it as its downloads. */
    val downloads: h_2<Boolean>

    /** The auto change interval; the auto changer screen keeps it as its categories. */
    val categories: h_2<Int>
}
