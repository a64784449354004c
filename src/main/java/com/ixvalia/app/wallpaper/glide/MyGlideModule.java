package com.ixvalia.app.wallpaper.glide;

import registry.DecoderRegistry;

import I5.b_2;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import cache.DiskCachePolicy;

import p4.d_2;

import r1.a_2;
import r1.g_2;

public final class MyGlideModule extends b_2 {
  @Override
  public final void a(Context context, GlideBuilder builder) {
    d_2.y("context", context);
    // This sets the builder field l to 6; its meaning is not shown here.
    builder.l = 6;

    final f_2 decoder = new f_2();
    // The decoder is only registered from API 29 up; on older versions any earlier entry for it is
    // removed.
    if (Build.VERSION.SDK_INT >= 29) {
      final DecoderRegistry registry = builder.b;
      registry.entries.put(f_2.class, decoder);
    } else {
      final DecoderRegistry registry = builder.b;
      registry.entries.remove(f_2.class);
    }

    // The options are chained in a fixed order, and the timed result from B() is what every
    // request uses by default.
    g_2 options = (g_2)new g_2().g(DiskCachePolicy.DEFAULT_POLICY);
    options = (g_2)options.k();
    options = (g_2)options.A();
    final a_2 timedOptions = options.B();
    d_2.x("timeout(...)", timedOptions);
    final g_2 requestOptions = (g_2)timedOptions;
    builder.m = new e_2(requestOptions);
  }
}
