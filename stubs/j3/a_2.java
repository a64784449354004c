/* Stand-in for a class the release build merged under a short name: A is what an image loader
 * loads for a wallpaper (images.WallpaperImages.model). */
package j3;

import android.content.Context;

import com.ixvalia.app.common.data.Wallpaper;

import images.WallpaperImages;

public final class a_2 {
    private a_2() {
    }

    public static Object A(Wallpaper wallpaper, Context context) {
        return WallpaperImages.model(wallpaper, context);
    }
}
