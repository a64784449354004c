/* Stand-in for Glide (com.bumptech.glide.Glide) under its short name: b is Glide.get, d the
 * request manager of an activity. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class d_2 {
    private final Glide glide;

    private d_2(Glide glide) {
        this.glide = glide;
    }

    public static d_2 b(Context context) {
        return new d_2(Glide.get(context));
    }

    public RequestManager d(Activity activity) {
        return glide.getRequestManagerRetriever().get(activity);
    }
}
