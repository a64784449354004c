/* Stand-in for Kotlin's file helper kotlin.io.FilesKt under the short name the release build gave
 * it: F deletes a file (or folder) before it is written again. */
package T4;

import java.io.File;

import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean F(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
