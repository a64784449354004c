/* Stand-in for Glide's ParcelFileDescriptorRewinder under its short name: a is rewindAndGet. */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class o_2 {
    private final ParcelFileDescriptorRewinder rewinder;

    public o_2(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor a() throws IOException {
        return rewinder.rewindAndGet();
    }
}
