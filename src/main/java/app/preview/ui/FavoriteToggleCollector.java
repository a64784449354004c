/*
 * Coroutine block that receives a Boolean and shows it on favoriteButton as a selected state plus
 * the on or off icon. For each value, invoke builds a fresh instance through create that holds the
 * value, then runs invokeSuspend once with Unit. The body never suspends, so it finishes within
 * that call.
 */
package app.preview.ui;

import com.ixvalia.app.wallpaper.R;

public final class FavoriteToggleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean favorite;
    public final BasePreviewActivity activity;


    public FavoriteToggleCollector(BasePreviewActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FavoriteToggleCollector) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FavoriteToggleCollector collector = new FavoriteToggleCollector(this.activity, completion);
        // Unboxing throws ClassCastException for a value that is not a Boolean and
        // NullPointerException for null.
        collector.favorite = (boolean) ((Boolean) value);
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean favorite = this.favorite;
        int flag = BasePreviewActivity.DEFAULT_FLAG;
        BasePreviewActivity activity = this.activity;
        // The selected state and the icon are both driven by the same flag, so they agree after
        // each value.
        activity.getBinding().favoriteButton.setSelected(favorite);
        if (favorite) {
            app.databinding.ActivityPreviewBinding binding = this.activity.getBinding();
            binding.favoriteButton.setIconResource(R.drawable.ic_favorite_on);
        } else {
            app.databinding.ActivityPreviewBinding binding = this.activity.getBinding();
            binding.favoriteButton.setIconResource(R.drawable.ic_favorite_off);
        }

        return kotlin.Unit.INSTANCE;
    }
}
