package dao;

import androidx.room.RoomDatabase;

import com.ixvalia.app.common.data.Wallpaper;

import java.util.List;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import kotlinx.coroutines.flow.Flow;

public final class WallpaperDao extends BaseDao {
  public WallpaperDao(final RoomDatabase database) {
    super(database);
  }

  /** Inserts the wallpapers; one with an id already stored replaces it. */
  public void insert(final List<Wallpaper> wallpapers) {
    // Six values per wallpaper, in column order; video may be null. An empty list executes
    // nothing.
    final Object[] args = new Object[wallpapers.size() * 6];
    int i = 0;
    for (final Wallpaper wallpaper : wallpapers) {
      args[i++] = wallpaper.getId();
      args[i++] = wallpaper.getCategoryId();
      args[i++] = wallpaper.getImage();
      args[i++] = wallpaper.getVideo();
      args[i++] = wallpaper.getDuration();
      args[i++] = wallpaper.getLikes();
    }
    execute("INSERT OR REPLACE INTO `wallpaper` (`id`,`category_id`,`image`,`video`,`duration`,`likes`) VALUES (?,?,?,?,?,?)", 6, args);
  }

  /** The wallpaper with this id, or null, again on every change of the table. */
  public Flow<Wallpaper> getWallpaper(final long id) {
    final H_2 query = H_2.i(1, "SELECT * FROM wallpaper WHERE id = ?");
    query.query.bindLong(1, id);
    // Kind 4 gives one wallpaper or null.
    return i_2.a((D_2) database, new String[]{"wallpaper"}, new QueryCallable(this, query, 4));
  }

  /** The wallpapers of one category (all when categoryId is null) in pages. */
  public WallpaperPagingSource pagingSource(final String categoryId) {
    return new WallpaperPagingSource(this, categoryId);
  }

  /** The rows from offset on, at most limit, of one category (all when categoryId is null). */
  @SuppressWarnings("unchecked")
  public List<Wallpaper> page(final String categoryId, final int limit, final int offset) throws Exception {
    // `? IS NULL` lets a null category match every row, so both placeholders get the same value.
    // ORDER BY id keeps offsets stable from page to page.
    final H_2 query = H_2.i(4, "SELECT * FROM wallpaper WHERE ? IS NULL OR category_id = ? ORDER BY id LIMIT ? OFFSET ?");
    if (categoryId == null) {
      query.query.bindNull(1);
      query.query.bindNull(2);
    } else {
      query.query.bindString(1, categoryId);
      query.query.bindString(2, categoryId);
    }
    query.query.bindLong(3, limit);
    query.query.bindLong(4, offset);
    // Runs on the caller's thread; the paging source calls it inside CoroutinesRoom.execute.
    return (List<Wallpaper>) new QueryCallable(this, query, 7).call();
  }
}
