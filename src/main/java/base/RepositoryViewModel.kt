/*
 * Holds the current category id in a state flow seeded lazily from getCategoryId; wallpapers and
 * selectedCategory both switch to that id's source whenever changeCategory sets a new one. Both
 * cast dataRepository to SettingsStore to reach the database's DAOs.
 */
package base

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import core.BaseViewModel
import data.DataRepository
import data.SettingsStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A view model listing the wallpapers of one category, paged; getCategoryId gives the first
 * category (null: all wallpapers), changeCategory another.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class RepositoryViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(application) {
    abstract fun getCategoryId(): String?

    private val categoryId by lazy { MutableStateFlow(getCategoryId()) }

    val wallpapers: Flow<PagingData<Wallpaper>> by lazy {
        val dao = (dataRepository as SettingsStore).database.wallpaperDao()
        // flatMapLatest drops the previous category's pager; cachedIn keeps loaded pages in
        // viewModelScope, so later collectors share them instead of reloading.
        categoryId.flatMapLatest { id -> Pager(PagingConfig(PAGE_SIZE)) { dao.pagingSource(id) }.flow }.cachedIn(viewModelScope)
    }

    val selectedCategory: Flow<Category?>
        get() = categoryId.flatMapLatest { id -> (dataRepository as SettingsStore).database.categoryDao().getCategory(id) }

    fun changeCategory(category: Category) {
        // Setting the id the flow already holds emits nothing, so choosing the current category
        // again keeps its pages.
        categoryId.value = category.id
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
