/*
 * Gives Room the open helper, invalidation tracker and DAOs for AppDatabase. createOpenHelper
 * creates the five tables on first creation and drops them all on a destructive reset. onOpen
 * hands the open database to the tracker, so observing queries re-run when a table changes. Each
 * DAO is built lazily, once, behind double-checked locking.
 */
package com.ixvalia.app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AutoChangerDao;
import dao.CategoryDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.WallpaperDao;

/**
 * What Room's annotation processor would generate for AppDatabase: the schema (version 1, no
 * migrations) and the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The single list of table names used for dropping, clearing and invalidation tracking; a new
   * table must be added here too.
   */
  private static final String[] TABLES = {"wallpaper", "category", "favorite", "download", "auto_changer"};

  /**
   * volatile makes a DAO written inside the lock visible to threads that read it without the lock.
   */
  private volatile AutoChangerDao autoChangerDao;
  private volatile CategoryDao categoryDao;
  private volatile DownloadDao downloadDao;
  private volatile FavoriteDao favoriteDao;
  private volatile WallpaperDao wallpaperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is compared with the version stored in the file; a different stored version goes
    // through Room's migration handling.
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `image` TEXT NOT NULL, `video` TEXT, `duration` INTEGER NOT NULL, `likes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `cover_image` TEXT, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per wallpaper in each of the other tables: setting a wallpaper again replaces it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallpaper_id` INTEGER NOT NULL UNIQUE, `is_favourite` INTEGER NOT NULL, `favourite_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallpaper_id` INTEGER NOT NULL UNIQUE, `is_downloaded` INTEGER NOT NULL, `downloaded_time` INTEGER NOT NULL)");
        // favorite_id has no foreign key constraint, so SQLite does not tie it to any favorite
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auto_changer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favorite_id` INTEGER NOT NULL, `wallpaper_id` INTEGER NOT NULL UNIQUE, `is_enabled` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed when some of the tables were never created.
        for (final String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before internalInitInvalidationTracker, so the tracker is set up
        // on the connection just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "ixvalia-wallpapers-1", "ixvalia-wallpapers-1");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
              .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers refresh only for the tables named here.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    // All five deletes run in one transaction, so a failure leaves every table as it was.
    runInTransaction(() -> {
      for (final String table : TABLES) getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
    });
  }

  @Override
  public AutoChangerDao autoChangerDao() {
    // Checked twice: the unlocked check skips the lock once the DAO is set, and the locked check
    // stops two threads from each building one.
    if (autoChangerDao == null) synchronized (this) { if (autoChangerDao == null) autoChangerDao = new AutoChangerDao(this); }
    return autoChangerDao;
  }

  @Override
  public CategoryDao categoryDao() {
    if (categoryDao == null) synchronized (this) { if (categoryDao == null) categoryDao = new CategoryDao(this); }
    return categoryDao;
  }

  @Override
  public DownloadDao downloadDao() {
    if (downloadDao == null) synchronized (this) { if (downloadDao == null) downloadDao = new DownloadDao(this); }
    return downloadDao;
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (favoriteDao == null) synchronized (this) { if (favoriteDao == null) favoriteDao = new FavoriteDao(this); }
    return favoriteDao;
  }

  @Override
  public WallpaperDao wallpaperDao() {
    if (wallpaperDao == null) synchronized (this) { if (wallpaperDao == null) wallpaperDao = new WallpaperDao(this); }
    return wallpaperDao;
  }
}
