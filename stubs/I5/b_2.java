/* Stand-in for two library pieces the release build merged under one short name: Glide's
 * AppGlideModule (the app's Glide module base; applyOptions hands on to a) and lifecycle's
 * viewModelScope (D). */
package I5;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import kotlinx.coroutines.CoroutineScope;

public abstract class b_2 extends AppGlideModule {
    /** AppGlideModule.applyOptions under its short name. */
    public void a(Context context, GlideBuilder builder) {
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        a(context, builder);
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
