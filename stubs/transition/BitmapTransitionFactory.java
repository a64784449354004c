/* Stand-in for Glide's BitmapTransitionFactory under a made-up package. */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

public final class BitmapTransitionFactory extends com.bumptech.glide.request.transition.BitmapTransitionFactory {
    public BitmapTransitionFactory(TransitionFactory<Drawable> realFactory) {
        super(realFactory);
    }
}
