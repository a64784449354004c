// Stand-in for an object that keeps registered callbacks.
package scheduling;

import callbacks.HostCallback;
import java.util.ArrayList;
import java.util.List;

public class CallbackHost {
    public final List<HostCallback> callbacks = new ArrayList<>();

    public void addCallback(HostCallback callback) {
        callbacks.add(callback);
    }
}
