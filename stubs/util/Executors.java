/* Stand-in for Glide's Executors under a made-up package. */
package util;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor MAIN_THREAD_EXECUTOR = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private Executors() {
    }
}
