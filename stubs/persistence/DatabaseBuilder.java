/* Stand-in for androidx.room.RoomDatabase.Builder under a made-up package: the fields the code
 * sets, then the real builder builds. */
package persistence;

import androidx.room.RoomDatabase;

public final class DatabaseBuilder {
    private final RoomDatabase.Builder<? extends RoomDatabase> builder;
    /** false: a version change without a migration may recreate the database. */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigration;

    DatabaseBuilder(RoomDatabase.Builder<? extends RoomDatabase> builder) {
        this.builder = builder;
    }

    public RoomDatabase build() {
        if (!requireMigration || allowDestructiveMigration) builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
