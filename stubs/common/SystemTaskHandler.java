// Stand-in for ExoPlayer's SystemHandlerWrapper: posts to an android.os.Handler.
package common;

import android.os.Handler;

public final class SystemTaskHandler implements TaskHandler {
    private final Handler handler;

    public SystemTaskHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
