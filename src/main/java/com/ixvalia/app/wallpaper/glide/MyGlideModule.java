package com.ixvalia.app.wallpaper.glide;

import I5.b_2;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import p4.d_2;

public final class MyGlideModule extends b_2 {
  @Override
  public final void a(Context context, GlideBuilder builder) {
    d_2.y("context", context);
    // Log level 6 is android.util.Log.ERROR.
    builder.setLogLevel(6);

    // The decoder is only registered from API 29 up; on older versions any earlier entry for it is
    // removed.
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
    final BaseRequestOptions timedOptions = options.timeout(30_000);
    d_2.x("timeout(...)", timedOptions);
    final RequestOptions requestOptions = (RequestOptions)timedOptions;
    builder.setDefaultRequestOptions(requestOptions);
  }
}
