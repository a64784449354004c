/* Stand-in for Glide's CustomTarget under its short name: h is onResourceReady, j onLoadCleared. */
package s1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2 extends CustomTarget<Object> {
    public abstract void h(Object resource, t1.f_2 transition);

    public abstract void j(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        h(resource, transition == null ? null : transition::transition);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        j(placeholder);
    }
}
