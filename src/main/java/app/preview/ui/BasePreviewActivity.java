/*
 * Shared screen logic for full-screen wallpaper previews. onCreate attaches the lazily built
 * binding, binds each button to a PreviewAction, sets up a window insets controller and starts two
 * coroutines in the lifecycle scope. Each PreviewState passed to render drives a toast or a fade
 * of loadingView, whose end states are set by PreviewAnimatorListener. toggleSystemBars switches
 * between an immersive layout with the buttons gone and a normal one with them visible, and
 * wallpaperButton's visibility is the only record of which mode is current. Subclasses supply the
 * view model and onApplyClicked.
 */
package app.preview.ui;

import M.T0_2;
import M.U0_2;
import M.V0_2;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;

import androidx.core.view.WindowCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.ActivityPreviewBinding;
import app.state.ErrorState;
import app.state.IdleState;
import app.state.LoadingState;
import app.state.PreviewState;
import app.state.SuccessState;
import app.wallpaper.preview.WallpaperViewModelBase;
import com.ixvalia.app.wallpaper.R;

import views.ViewClickBinder;

public abstract class BasePreviewActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG;
    /**
     * One-shot flag: when it is true, the next onResume calls showAd on the view model and clears
     * the flag, so later resumes skip the call until the flag is set again.
     */
    public boolean refreshOnResume;

    /**
     * Built through PreviewAction index 5 on the first getBinding call and reused afterwards, so
     * every getBinding call works on the same view tree.
     */
    private final Lazy binding = LazyKt.lazy(new PreviewAction(this, 5));

    static {
        DEFAULT_FLAG = 0;
    }

    public final ActivityPreviewBinding getBinding() {
        return (ActivityPreviewBinding) binding.getValue();
    }

    public abstract WallpaperViewModelBase getViewModel();
    public abstract void onApplyClicked();

    public final void toggleSystemBars() {
        // 8 is View.GONE. Example: with the buttons visible (0) the else branch runs, the decor
        // stops fitting system windows and all five buttons become GONE; the next call takes this
        // branch and reverses both.
        if (getBinding().wallpaperButton.getVisibility() == 8) {
            try {
                WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
                Window window = getWindow();
                ConstraintLayout root = getBinding().root;
                q.b_2 insetsWrapper = new q.b_2(root, 3);
                int sdkInt = Build.VERSION.SDK_INT;
                // insets controller matching the running API level
                com.bumptech.glide.f_2 controller;
                if (sdkInt >= 30) {
                    V0_2 controller30 = new V0_2(window.getInsetsController(), insetsWrapper);
                    controller = controller30;
                    controller30.q = window;
                } else {
                    controller = sdkInt >= 26 ? new U0_2(window, insetsWrapper) : new T0_2(window, insetsWrapper);
                }
                controller.K(7);
            } catch (Exception e) {
                androidx.fragment.app.n_2 logger = N5.a_2.a;
                e.toString();
                Object[] args = new Object[0];
                logger.getClass();
                androidx.fragment.app.n_2.f(args);
            }
            setControlsVisibility(0);
        } else {
            try {
                // false lets the content draw behind the system bars while the controls are
                // hidden.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                Window window = getWindow();
                ConstraintLayout root = getBinding().root;
                q.b_2 insetsWrapper = new q.b_2(root, 3);
                int sdkInt = Build.VERSION.SDK_INT;
                com.bumptech.glide.f_2 controller;
                // Same API-level choice as the other branch: API 30 and up wraps
                // window.getInsetsController() in V0_2 and stores the window in its q field, API
                // 26 to 29 uses U0_2, and older versions use T0_2.
                if (sdkInt >= 30) {
                    V0_2 controller30 = new V0_2(window.getInsetsController(), insetsWrapper);
                    controller = controller30;
                    controller30.q = window;
                } else if (sdkInt >= 26) {
                    controller = new U0_2(window, insetsWrapper);
                } else {
                    controller = new T0_2(window, insetsWrapper);
                }
                controller.A();
                controller.J();
            } catch (Exception e) {
                androidx.fragment.app.n_2 logger = N5.a_2.a;
                e.toString();
                Object[] args = new Object[0];
                logger.getClass();
                androidx.fragment.app.n_2.f(args);
            }
            // Runs after the try/catch, so the buttons are hidden even if the insets calls threw.
            setControlsVisibility(8);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            getViewModel().showAd(this, true);
            refreshOnResume = false;
        }
    }


    /**
     * visibility is a View constant (0 VISIBLE, 8 GONE). All five buttons are set together, so
     * wallpaperButton's state mirrors the others, which toggleSystemBars relies on.
     */
    public final void setControlsVisibility(int visibility) {
        getBinding().backButton.setVisibility(visibility);
        getBinding().shareButton.setVisibility(visibility);
        getBinding().favoriteButton.setVisibility(visibility);
        getBinding().wallpaperButton.setVisibility(visibility);
        getBinding().downloadButton.setVisibility(visibility);
    }

    /**
     * Fades loadingView to alpha 0 over 200 ms; listener mode 0 sets it to GONE when the fade
     * ends, and also when it is cancelled.
     */
    public final void fadeOutControls() {
        getBinding().loadingView.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(new PreviewAnimatorListener(this, 0))
                .start();
    }

    /**
     * loadingView is made VISIBLE at alpha 0.1 so the 200 ms fade to 1, delayed by 300 ms, starts
     * from a faint but present view. Listener mode 1 posts an action to loadingIndicator on start
     * and forces alpha 1 on end or cancel.
     */
    public final void fadeInControls() {
        getBinding().loadingView.setAlpha(0.1f);
        getBinding().loadingView.setVisibility(0);
        getBinding().loadingView.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new PreviewAnimatorListener(this, 1))
                .setStartDelay(300)
                .start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call creates the binding here; setupViews and the insets code below
        // then read the same instance.
        setContentView(this.getBinding().root);

        androidx.fragment.app.n_2 logger = N5.a_2.a;
        long wallpaperId = getViewModel().getWallpaperId();
        Object[] logArgs = new Object[0];
        logger.getClass();
        androidx.fragment.app.n_2.c(logArgs);
        setupViews();

        try {
            Window window = this.getWindow();
            ConstraintLayout root = this.getBinding().root;
            q.b_2 insetsWrapper = new q.b_2(root, 3);
            int sdkInt = Build.VERSION.SDK_INT;
            com.bumptech.glide.f_2 controller;
            if (sdkInt >= 30) {
                V0_2 controller30 = new V0_2(window.getInsetsController(), insetsWrapper);
                controller = controller30;
                controller30.q = window;
            } else if (sdkInt >= 26) {
                controller = new U0_2(window, insetsWrapper);
            } else {
                controller = new T0_2(window, insetsWrapper);
            }
            // Both calls receive false on whichever controller the API level selected. Failures
            // are caught and passed to n_2.f, so onCreate still goes on to launch the coroutines.
            controller.H(false);
            controller.G(false);
        } catch (Exception e) {
            androidx.fragment.app.n_2 errorLogger = N5.a_2.a;
            e.toString();
            Object[] args = new Object[0];
            errorLogger.getClass();
            androidx.fragment.app.n_2.f(args);
        }
        // Both jobs run in the lifecycle scope with default start, so they are scheduled right
        // away and cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewCollectJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewObserveJob(this, null));
    }

    /**
     * ErrorState shows a short toast, SuccessState and IdleState fade loadingView out, and
     * LoadingState fades it in; any other PreviewState is ignored. A null state fails the null
     * check.
     */
    public void render(PreviewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof ErrorState) {
            Toast.makeText(this, this.getString(R.string.error_loading), Toast.LENGTH_SHORT).show();
        } else if (state instanceof SuccessState) {
            fadeOutControls();
        } else if (state instanceof IdleState) {
            fadeOutControls();
        } else if (state instanceof LoadingState) {
            fadeInControls();
        }
    }

    /**
     * Each button gets a PreviewAction with its own index: back 0, share 1, favorite 2, download
     * 3, wallpaper 4 (index 5 builds the binding). The method is overridable, and onCreate calls
     * it before the insets setup.
     */
    public void setupViews() {
        androidx.fragment.app.n_2 logger = N5.a_2.a;
        Object[] logArgs = new Object[0];
        logger.getClass();
        androidx.fragment.app.n_2.c(logArgs);
        MaterialButton backButton = getBinding().backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        ViewClickBinder.bind(backButton, new PreviewAction(this, 0));
            MaterialButton shareButton = getBinding().shareButton;
            Intrinsics.checkNotNullExpressionValue(shareButton, "shareButton");
            ViewClickBinder.bind(shareButton, new PreviewAction(this, 1));
            MaterialButton favoriteButton = getBinding().favoriteButton;
            Intrinsics.checkNotNullExpressionValue(favoriteButton, "favoriteButton");
            ViewClickBinder.bind(favoriteButton, new PreviewAction(this, 2));
            MaterialButton downloadButton = getBinding().downloadButton;
            Intrinsics.checkNotNullExpressionValue(downloadButton, "downloadButton");
            ViewClickBinder.bind(downloadButton, new PreviewAction(this, 3));
            MaterialButton wallpaperButton = getBinding().wallpaperButton;
            Intrinsics.checkNotNullExpressionValue(wallpaperButton, "wallpaperButton");
            ViewClickBinder.bind(wallpaperButton, new PreviewAction(this, 4));
    }

}
