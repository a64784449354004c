/*
 * A Function0 whose switch on kind picks one action on the base preview activity; invoke returns
 * Unit, except in the default branch, which returns a newly inflated ActivityPreviewBinding.
 */
package app.preview.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.databinding.ActivityPreviewBinding;
import app.wallpaper.preview.StatusUpdater;
import app.wallpaper.preview.WallpaperViewModelBase;

/**
 * The preview's actions by kind: 0 back, 1 share, 2 favorite, 3 download, 4 apply, 5 inflates the
 * binding.
 */
public final class PreviewAction implements Function0 {

    public final BasePreviewActivity activity;
    public final int kind;

    public PreviewAction(BasePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 are actions; any other value, not only 5, falls to default and inflates.
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // Back from the share sheet, onResume shows an ad.
                activity.refreshOnResume = true;
                activity.getViewModel().onPreviewHidden();
                break;
            case 2:
                WallpaperViewModelBase viewModel = activity.getViewModel();
                // The toggle runs in the view model's scope with StatusUpdater.update as its body,
                // so it ends with the view model, not with the activity.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> new StatusUpdater(viewModel).update((Continuation) c));
                break;
            case 3:
                activity.getViewModel().onPreviewVisible();
                break;
            case 4:
                activity.onApplyClicked();
                break;
            default:
                // This branch serves as a lazy initializer, because the binding is the returned
                // value.
                return ActivityPreviewBinding.inflate(activity.getLayoutInflater());
        }
        return kotlin.Unit.INSTANCE;
    }
}
