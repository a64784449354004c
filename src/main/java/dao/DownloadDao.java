package dao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class DownloadDao extends BaseDao {
  public DownloadDao(final RoomDatabase database) {
    super(database);
  }

  /** Records the wallpaper as downloaded at time; a new download moves it to that time. */
  public void insert(final long wallpaperId, final long time) {
    // is_downloaded is always written as 1.
    execute("INSERT OR REPLACE INTO `download` (`wallpaper_id`,`is_downloaded`,`downloaded_time`) VALUES (?,1,?)", 2, wallpaperId, time);
  }

  public void delete(final List<Long> wallpaperIds) {
    // One DELETE per id. An empty list deletes nothing.
    execute("DELETE FROM `download` WHERE `wallpaper_id` = ?", 1, wallpaperIds.toArray());
  }
}
