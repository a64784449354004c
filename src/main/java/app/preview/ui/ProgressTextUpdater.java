/*
 * Coroutine block that writes a received count into likesText using the likes_count string
 * resource. For each value, invoke creates a fresh instance that holds it and runs invokeSuspend
 * once; nothing suspends, so the text is set within that call.
 */
package app.preview.ui;

import android.widget.TextView;

import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity;

import app.databinding.ActivityPreviewBinding;
import com.ixvalia.app.wallpaper.R;

public final class ProgressTextUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int count;
    public final LiveWallpaperPreviewActivity activity;

    public ProgressTextUpdater(LiveWallpaperPreviewActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ProgressTextUpdater) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ProgressTextUpdater collector = new ProgressTextUpdater(this.activity, completion);
        // Any Number is accepted and narrowed with intValue: 42L gives 42, while a Long above
        // Integer.MAX_VALUE keeps only its low 32 bits. A value that is not a Number throws
        // ClassCastException, and null throws NullPointerException.
        collector.count = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int count = this.count;
        LiveWallpaperPreviewActivity activity = this.activity;
        ActivityPreviewBinding binding = activity.getBinding();
        TextView likesText = binding.likesText;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(count);
        likesText.setText(activity.getString(R.string.likes_count, formatArgs));
        return kotlin.Unit.INSTANCE;
    }

}
