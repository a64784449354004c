package dao

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import com.ixvalia.app.common.data.Wallpaper
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pages of one category's wallpapers (all when categoryId is null) by LIMIT and OFFSET, as Room's
 * paging sources do; a change of the wallpaper table ends this source, and the list reloads from
 * the start.
 */
class WallpaperPagingSource(private val dao: WallpaperDao, private val categoryId: String?) : PagingSource<Int, Wallpaper>() {
    private val observing = AtomicBoolean()
    private val observer = object : InvalidationTracker.Observer("wallpaper") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { dao.database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Wallpaper> {
        val offset = params.key ?: 0
        val rows = CoroutinesRoom.execute(dao.database, false, Callable {
            // The observer is added once, on the first load, and weakly, so it does not keep this
            // source alive. It is removed when the source is invalidated.
            if (observing.compareAndSet(false, true)) dao.database.invalidationTracker.addWeakObserver(observer)
            dao.page(categoryId, params.loadSize, offset)
        })
        // There is no previous key, so pages only go forward. With loadSize 20 and offset 40, 20
        // rows give next key 60, while 7 rows end the list.
        return LoadResult.Page(rows, null, if (rows.size < params.loadSize) null else offset + rows.size)
    }

    /**
     * Null means a refresh after invalidation starts again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Wallpaper>): Int? = null
}
