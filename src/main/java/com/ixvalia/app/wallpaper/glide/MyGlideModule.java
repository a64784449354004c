package com.ixvalia.app.wallpaper.glide;

import I5.b_2;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import p4.d_2;

import r1.a_2;
import r1.g_2;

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

    // The options are chained in a fixed order, and the timed result from B() is what every
    // request uses by default.
    g_2 options = (g_2)new g_2().g(DiskCacheStrategy.AUTOMATIC);
    options = (g_2)options.k();
    options = (g_2)options.A();
    final a_2 timedOptions = options.B();
    d_2.x("timeout(...)", timedOptions);
    final g_2 requestOptions = (g_2)timedOptions;
    builder.setDefaultRequestOptions(new e_2(requestOptions));
  }
}
