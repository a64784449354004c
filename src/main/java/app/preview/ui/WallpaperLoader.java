package app.preview.ui;

import com.ixvalia.app.common.data.Wallpaper;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

/**
 * Coroutine step that loads an emitted wallpaper into the preview.
 */
public final class WallpaperLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object wallpaper;
    public final WallpaperPreviewActivity activity;

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((WallpaperLoader) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public WallpaperLoader(WallpaperPreviewActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        WallpaperLoader collector = new WallpaperLoader(this.activity, completion);
        collector.wallpaper = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Wallpaper wallpaper = (Wallpaper) this.wallpaper;
        // Null emissions are ignored, leaving the current preview unchanged.
        if (wallpaper != null) {
            int flag = WallpaperPreviewActivity.DEFAULT_FLAG;
            WallpaperPreviewActivity activity = this.activity;
            activity.getClass();
            com.bumptech.glide.o_2 request =
                    ((O1.b_2) ((O1.c_2) com.bumptech.glide.d_2.b(activity)
                                    .d(activity)).r()
                                    .M(j3.a_2.A(wallpaper, activity)))
                                    .P().O().p()
                                    .T(com.bumptech.glide.j_2.IMMEDIATE);
            PreviewTarget callback = new PreviewTarget(activity, wallpaper, 0);
            request.J(callback, null, request, v1.f_2.a);
        }

        return kotlin.Unit.INSTANCE;
    }
}
