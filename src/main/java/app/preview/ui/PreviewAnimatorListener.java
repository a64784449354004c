/*
 * Animator listener whose behaviour depends on mode: 0 serves BasePreviewActivity's loadingView
 * fade-out, 1 its fade-in, and any other value a BadgeView. target is cast to the type the mode
 * expects, so pairing a mode with the wrong target throws ClassCastException at the first callback
 * that casts. In modes 0 and 1 a cancel is handled like an end, so the view reaches its final
 * state either way.
 */
package app.preview.ui;

import android.animation.Animator;
import android.view.KeyEvent;

import nl.joery.animatedbottombar.BadgeView;

import app.databinding.ActivityPreviewBinding;

public final class PreviewAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    /**
     * Both activities and views implement KeyEvent.Callback, which lets this one field hold either
     * kind of target.
     */
    public final KeyEvent.Callback target;

    public PreviewAnimatorListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationEnd(animation);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationEnd(animation);
                return;
            default:
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                BasePreviewActivity act = (BasePreviewActivity) target;
                ActivityPreviewBinding binding = act.getBinding();

                // 8 is View.GONE: after fading to 0, the loading view also stops taking layout
                // space and touches.
                binding.loadingView.setVisibility(8);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                BasePreviewActivity act2 = (BasePreviewActivity) target;
                ActivityPreviewBinding binding2 = act2.getBinding();

                // Forces the fade-in's final alpha, including when the animation was cancelled.
                binding2.loadingView.setAlpha(1f);
                return;
            default:
                BadgeView view = (BadgeView) target;
                // A disabled badge is hidden once its animation ends. The animated property is
                // then reset: ordinal 1 restores scale 1, ordinal 2 restores alpha 1, and other
                // ordinals change nothing.
                if (!view.isEnabled()) view.setVisibility(8);

                int ordinal = view.getAnimationType().ordinal();
                if (ordinal == 1) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                } else if (ordinal == 2) {
                    view.setAlpha(1.0f);
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                BasePreviewActivity act = (BasePreviewActivity) target;
                ActivityPreviewBinding binding = act.getBinding();
                // Posted rather than run directly, so d_2 runs later from the main thread's queue,
                // after the fade has started.
                androidx.activity.d_2 action = new androidx.activity.d_2(act, 11);
                binding.loadingIndicator.post(action);
                return;
            // A badge is made visible (0) as soon as its animation starts.
            default:
                ((BadgeView) target).setVisibility(0);
        }
    }

}
