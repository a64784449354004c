/* Stand-in for androidx.room.CoroutinesRoom under a short name: a makes the flow that runs the
 * callable again whenever one of the tables changes. */
package k0;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class i_2 {
    private i_2() {
    }

    public static Flow a(D_2 database, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
