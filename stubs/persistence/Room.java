/* Stand-in for androidx.room.Room under a made-up package: databaseBuilder gives the builder the
 * code configures through fields. */
package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class Room {
    private Room() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new DatabaseBuilder(androidx.room.Room.databaseBuilder(context, klass, name));
    }
}
