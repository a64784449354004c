/*
 * Opens a FileInputStream on the descriptor returned by fetcher.a() and wraps it together with
 * pool in a y_2. It passes that wrapper to the given decoder's c method and returns the resulting
 * int.
 */
package app.imaging.cache;

import java.io.FileInputStream;
import java.io.IOException;

import m1.y_2;

public final class FileDescriptorDecoder implements d1.i_2 {

    public final com.bumptech.glide.load.data.o_2 fetcher;
    public final g1.g_2 pool;

    public FileDescriptorDecoder(com.bumptech.glide.load.data.o_2 fetcher, g1.g_2 pool) {
        super();
        this.fetcher = fetcher;
        this.pool = pool;
    }

    @Override
    public final int h(d1.e_2 decoder) throws IOException {
        y_2 stream;

        g1.g_2 pool = this.pool;
        com.bumptech.glide.load.data.o_2 fetcher = this.fetcher;

        stream = null;
        try {
            stream = new y_2(
                    new FileInputStream(fetcher.a().getFileDescriptor()), pool);
            return decoder.c(stream, pool);
        } finally {
            // The wrapper stays null if fetcher.a() or the FileInputStream constructor throws, so
            // e() is called only on a wrapper that was actually built, whether decoding returned
            // or threw.
            if (stream != null) {
                stream.e();
            }
            fetcher.a();
        }
    }

}
