package dao;

import androidx.room.RoomDatabase;

import java.util.List;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import kotlinx.coroutines.flow.Flow;

public final class FavoriteDao extends BaseDao {
  public FavoriteDao(final RoomDatabase database) {
    super(database);
  }

  /** Marks the wallpaper favorite as of time; marking it again moves it to that time. */
  public void insert(final long wallpaperId, final long time) {
    // is_favourite is always written as 1, so isFavorite's check on it holds for every stored row.
    execute("INSERT OR REPLACE INTO `favorite` (`wallpaper_id`,`is_favourite`,`favourite_time`) VALUES (?,1,?)", 2, wallpaperId, time);
  }

  public void delete(final List<Long> wallpaperIds) {
    // Picks of removed favorites drop out of AutoChangerDao.picked through its join.
    execute("DELETE FROM `favorite` WHERE `wallpaper_id` = ?", 1, wallpaperIds.toArray());
  }

  /** Whether the wallpaper is a favorite, again on every change of the table. */
  public Flow<Boolean> isFavorite(final long wallpaperId) {
    // EXISTS yields 0 or 1, which kind 5 reads as a boolean.
    final H_2 query = H_2.i(1, "SELECT EXISTS(SELECT 1 FROM favorite WHERE wallpaper_id = ? AND is_favourite = 1)");
    query.query.bindLong(1, wallpaperId);
    return i_2.a((D_2) database, new String[]{"favorite"}, new QueryCallable(this, query, 5));
  }
}
