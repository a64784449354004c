/* Stand-in for Retrofit's Platform under a made-up name: Android when the VM is Dalvik/ART (as
 * retrofit2.Platform decides), where callbacks run on the main thread; elsewhere no executor. */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Platform INSTANCE = new Platform("Dalvik".equals(System.getProperty("java.vm.name")));

    public final boolean isAndroid;

    private Platform(boolean isAndroid) {
        this.isAndroid = isAndroid;
    }

    public Executor defaultCallbackExecutor() {
        if (!isAndroid) return null;
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
