package dao;

import androidx.room.RoomDatabase;

import com.ixvalia.app.common.data.Wallpaper;

import java.util.List;

import k0.H_2;

/** The auto changer's picks: which favorites the alarm rotates through. */
public final class AutoChangerDao extends BaseDao {
  public AutoChangerDao(final RoomDatabase database) {
    super(database);
  }

  /** Marks the favorite wallpaper picked or not; a new pick goes to the end of the turn. */
  public void setSelected(final long wallpaperId, final boolean selected) {
    // The favorite id comes from a subquery and is NULL for a wallpaper that is not a favorite.
    // The three values are the wallpaper id twice, then 1 or 0.
    execute("INSERT OR REPLACE INTO `auto_changer` (`favorite_id`,`wallpaper_id`,`is_enabled`) VALUES ((SELECT `id` FROM `favorite` WHERE `wallpaper_id` = ?),?,?)",
              3, wallpaperId, wallpaperId, selected ? 1 : 0);
  }

  /** The picked wallpapers that are still favorites, in the order they were picked. */
  @SuppressWarnings("unchecked")
  public List<Wallpaper> picked() throws Exception {
    // The join with favorite drops picks whose favorite is gone. Ordering by auto_changer.id keeps
    // the rotation order stable.
    final H_2 query = H_2.i(0, "SELECT wallpaper.* FROM auto_changer INNER JOIN favorite ON favorite.wallpaper_id = auto_changer.wallpaper_id"
              + " INNER JOIN wallpaper ON wallpaper.id = auto_changer.wallpaper_id WHERE is_enabled = 1 ORDER BY auto_changer.id");
    return (List<Wallpaper>) (List<?>) new QueryCallable(this, query, 7).call();
  }
}
