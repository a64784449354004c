/*
 * Sets Glide's global defaults when Glide initializes. Only errors are logged, and the platform
 * image decoder is used for bitmaps on API 29 and above. Requests default to automatic disk
 * caching and ARGB_8888 decoding, with hardware bitmaps disallowed.
 */
package com.ixvalia.app.wallpaper.glide;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class MyGlideModule extends AppGlideModule {
  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    Intrinsics.checkNotNullParameter(context, "context");
    builder.setLogLevel(Log.ERROR);

    // Below API 29 the decoder flag is set to false explicitly instead of being left at the
    // builder's default.
    if (Build.VERSION.SDK_INT >= 29) {
      builder.setImageDecoderEnabledForBitmaps(true);
    } else {
      builder.setImageDecoderEnabledForBitmaps(false);
    }

    // The options are chained in a fixed order, and the timed result from timeout() is what every
    // request uses by default.
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    options = options.format(DecodeFormat.PREFER_ARGB_8888);
    options = options.disallowHardwareConfig();
    // Glide reads this timeout in milliseconds, so 30_000 is 30 seconds.
    final BaseRequestOptions timedOptions = options.timeout(30_000);
    Intrinsics.checkNotNullExpressionValue(timedOptions, "timeout(...)");
    final RequestOptions requestOptions = (RequestOptions)timedOptions;
    builder.setDefaultRequestOptions(requestOptions);
  }
}
