/*
 * Stores and reads categories. insert packs four values per category for BaseDao.execute's grouped
 * INSERT OR REPLACE. getCategory binds the id into a QueryCallable of kind 6, which yields the
 * first match or null.
 */
package dao;

import androidx.room.RoomDatabase;

import com.ixvalia.app.common.data.Category;

import java.util.List;

import k0.D_2;
import k0.H_2;
import k0.i_2;

import kotlinx.coroutines.flow.Flow;

public final class CategoryDao extends BaseDao {
  public CategoryDao(final RoomDatabase database) {
    super(database);
  }

  /** Inserts the categories; one with an id already stored replaces it. */
  public void insert(final List<Category> categories) {
    // The slot order must match the column list, because execute slices the array back into fours;
    // two categories give eight values and two statements.
    final Object[] args = new Object[categories.size() * 4];
    int i = 0;
    for (final Category category : categories) {
      args[i++] = category.getId();
      args[i++] = category.getName();
      args[i++] = category.getCoverImage();
      args[i++] = category.getNumber();
    }
    execute("INSERT OR REPLACE INTO `category` (`id`,`name`,`cover_image`,`number`) VALUES (?,?,?,?)", 4, args);
  }

  /** The category with this id, or null. */
  public Flow<Category> getCategory(final String id) {
    final H_2 query = H_2.i(1, "SELECT * FROM category WHERE id = ?");
    if (id == null) query.query.bindNull(1);
    else query.query.bindString(1, id);
    return i_2.a((D_2) database, new String[]{"category"}, new QueryCallable(this, query, 6));
  }
}
