/* Stand-in for Glide's Executors under its short name: a is the main-thread executor. */
package v1;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private f_2() {
    }
}
