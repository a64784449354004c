package fileio

import java.io.File

/**
 * From Java: FileUtils.deleteRecursively(f); false can still mean part was deleted.
 */
object FileUtils {
    /** Deletes the file, or the folder with all it holds. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
