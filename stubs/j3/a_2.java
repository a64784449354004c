/* Stand-in for a class the release build merged under a short name: F is Kotlin's lazy
 * (kotlin.LazyKt), A what an image loader loads for a wallpaper (images.WallpaperImages.model). */
package j3;

import android.content.Context;

import com.ixvalia.app.common.data.Wallpaper;

import S4.i_2;
import images.WallpaperImages;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static i_2 F(Function0 initializer) {
        return new i_2(LazyKt.lazy(initializer));
    }

    public static Object A(Wallpaper wallpaper, Context context) {
        return WallpaperImages.model(wallpaper, context);
    }
}
