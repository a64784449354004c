package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvalia.app.common.data.Category;
import com.ixvalia.app.common.data.Wallpaper;

import java.util.Arrays;

/**
 * What the DAOs share, as in Room's generated DAOs: the database, the row readers and a write
 * helper. Writes run inside the caller's transaction, which tells the invalidation tracker.
 */
public abstract class BaseDao {
  public final RoomDatabase database;

  protected BaseDao(final RoomDatabase database) {
    this.database = database;
  }

  /** Runs sql once for each group of count values in args. */
  protected final void execute(final String sql, final int count, final Object... args) {
    final SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
    // Expects args.length to be a multiple of count; an empty args runs nothing. copyOfRange pads
    // a short last group with nulls: 5 args with count 2 gives a third group of one value and
    // null.
    for (int row = 0; row < args.length; row += count) db.execSQL(sql, Arrays.copyOfRange(args, row, row + count));
  }

  /** The wallpaper of a row; idColumn is "wallpaper_id" in the joins, whose first "id" is the other table's. */
  static Wallpaper wallpaper(final Cursor cursor, final String idColumn) {
    // video is nullable, so it is checked with isNull; the other columns are read as they are.
    final int video = cursor.getColumnIndexOrThrow("video");
    return new Wallpaper(cursor.getLong(cursor.getColumnIndexOrThrow(idColumn)),
              cursor.getString(cursor.getColumnIndexOrThrow("category_id")),
              cursor.getString(cursor.getColumnIndexOrThrow("image")),
              cursor.isNull(video) ? null : cursor.getString(video),
              cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
              cursor.getInt(cursor.getColumnIndexOrThrow("likes")));
  }

  static Category category(final Cursor cursor) {
    // cover_image is the nullable column here.
    final int cover = cursor.getColumnIndexOrThrow("cover_image");
    return new Category(cursor.getString(cursor.getColumnIndexOrThrow("id")),
              cursor.getString(cursor.getColumnIndexOrThrow("name")),
              cursor.isNull(cover) ? null : cursor.getString(cover),
              cursor.getInt(cursor.getColumnIndexOrThrow("number")));
  }
}
