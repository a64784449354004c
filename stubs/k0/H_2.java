/* Stand-in for androidx.room.RoomSQLiteQuery under a short name: i acquires a pooled query. */
package k0;

import androidx.room.RoomSQLiteQuery;

public final class H_2 {
    public final RoomSQLiteQuery query;

    private H_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static H_2 i(int argCount, String sql) {
        return new H_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
