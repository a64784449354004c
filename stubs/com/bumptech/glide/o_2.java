/* Stand-in for Glide's RequestBuilder under its short name: J is into(target, listener, options,
 * executor), which Glide keeps private. */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public class o_2<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected o_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** The options are this builder or a clone of it (same model and listeners), so the request
     *  starts from them. */
    public <Y extends Target<TranscodeType>> Y J(Y target, RequestListener<TranscodeType> listener,
                                                 o_2<TranscodeType> options, Executor executor) {
        return options.into(target, listener, executor);
    }
}
