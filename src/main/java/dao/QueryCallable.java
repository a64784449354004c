package dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.ixvalia.app.common.data.Download;
import com.ixvalia.app.common.data.DownloadedWallpaper;
import com.ixvalia.app.common.data.Favorite;
import com.ixvalia.app.common.data.FavoriteWallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k0.H_2;

/**
 * Runs a DAO's query and reads its rows, as Room's generated callables do; kind says what the
 * rows are: 0 favorites joined with their wallpapers, 1 categories, 2 downloads joined with
 * their wallpapers, 3 a count, 4 one wallpaper or null, 5 a yes/no, 6 one category or null,
 * 7 wallpapers.
 */
public class QueryCallable implements Callable<Object> {
  public final BaseDao dao;
  public final H_2 query;
  public final int kind;

  public QueryCallable(final BaseDao dao, final H_2 query, final int kind) {
    this.dao = dao;
    this.query = query;
    this.kind = kind;
  }

  @Override
  public Object call() throws Exception {
    final Cursor cursor = DBUtil.query(dao.database, query.query, false, null);
    // The cursor is closed in the finally on every path, including a row that fails to read.
    try {
      switch (kind) {
        // These kinds read only the first row. An empty result gives 0, null or false.
        case 3: return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        case 4: return cursor.moveToFirst() ? BaseDao.wallpaper(cursor, "id") : null;
        case 5: return cursor.moveToFirst() && cursor.getInt(0) != 0;
        case 6: return cursor.moveToFirst() ? BaseDao.category(cursor) : null;
        default: break;
      }
      // The list kinds give an empty list on an empty result, never null.
      final List<Object> rows = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        switch (kind) {
          case 0:
            // In the joins the first "id" is the favorite's own, so the wallpaper's id is read
            // from wallpaper_id.
            rows.add(new FavoriteWallpaper(new Favorite(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                      cursor.getLong(cursor.getColumnIndexOrThrow("wallpaper_id")),
                      cursor.getInt(cursor.getColumnIndexOrThrow("is_favourite")) != 0,
                      cursor.getLong(cursor.getColumnIndexOrThrow("favourite_time"))), BaseDao.wallpaper(cursor, "wallpaper_id")));
            break;
          case 1: rows.add(BaseDao.category(cursor)); break;
          case 2:
            rows.add(new DownloadedWallpaper(new Download(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                      cursor.getLong(cursor.getColumnIndexOrThrow("wallpaper_id")),
                      cursor.getInt(cursor.getColumnIndexOrThrow("is_downloaded")) != 0,
                      cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_time"))), BaseDao.wallpaper(cursor, "wallpaper_id")));
            break;
          // Kind 7, and any kind not handled above, reads plain wallpaper rows.
          default: rows.add(BaseDao.wallpaper(cursor, "id"));
        }
      }
      return rows;
    } finally {
      cursor.close();
    }
  }

  /** The pooled query goes back to the pool once nothing can run this callable again. */
  @Override
  protected void finalize() {
    // A flow may call the same callable many times, so the query is released only by the garbage
    // collector.
    query.query.release();
  }
}
