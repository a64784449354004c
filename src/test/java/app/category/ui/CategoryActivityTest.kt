package app.category.ui

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.context.ContextModule
import app.data.remote.RemoteWallpaperRepository
import app.di.SingletonComponent
import com.bumptech.glide.a_2
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.data.AppDatabase
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.category.activity.CategoryActivity
import com.ixvalia.app.wallpaper.ui.category.viewmodel.CategoryViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel
import dialog.CategoryDialog
import modules.StorageModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    private val server = WallpaperServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private val component = SingletonComponent(l_2(), StorageModule(app), a_2(), l_2(), a_2())
    private val database = component.contextProvider.get() as AppDatabase

    @After
    fun stop() {
        server.stop()
        database.close()
    }

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        assertTrue(check())
    }

    @Test
    fun listsOneCategoryAndTheDialogSwitchesToAnother() {
        val repository = component.repositoryProvider.get()
        val ads = component.wallpaperSourceProvider.get() as app.ads.AdsRepository
        // The app's start fetches the stand-in catalogue into the database.
        MainViewModel(ContextModule.provideContext(component.storageModule),
            component.wallpaperRepositoryProvider.get() as RemoteWallpaperRepository,
            repository as app.data.DataRepository, ads, component.downloadManagerProvider.get() as app.download.DownloadManager)
        waitFor { database.openHelper.readableDatabase.query("SELECT id FROM wallpaper").use { it.count } == 6 }

        val intent = Intent(app, CategoryActivity::class.java).putExtra("category_id", "nature")
        val controller = Robolectric.buildActivity(CategoryActivity::class.java, intent).create()
        val activity = controller.get()
        // The view model as the graph's factory makes it (SwitchingProvider), in the activity's store
        // before the fragment's view asks for it.
        val factory = viewModelFactory { initializer { CategoryViewModel(app, repository as data.DataRepository, ads, createSavedStateHandle()) } }
        ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[CategoryViewModel::class.java]
        controller.start().resume().visible()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as CategoryFragment
        fun shown() = fragment.adapter.snapshot().items.map { it.id to it.categoryId }
        waitFor { shown().isNotEmpty() }
        assertEquals(listOf(2L to "nature", 4L to "nature", 6L to "nature"), shown())

        fragment.binding.categoryButton.performClick()
        waitFor { (fragment.childFragmentManager.findFragmentByTag("Z1.c") as CategoryDialog?)?.view?.findViewById<RadioGroup>(R.id.categoryGroup)?.childCount == 2 }
        val dialog = fragment.childFragmentManager.findFragmentByTag("Z1.c") as CategoryDialog
        val buttons = dialog.requireView().findViewById<RadioGroup>(R.id.categoryGroup).let { g -> List(g.childCount) { g.getChildAt(it) as RadioButton } }
        assertEquals(listOf("Nature" to true, "City" to false), buttons.map { it.text.toString() to it.isChecked })

        buttons[1].performClick()
        waitFor { shown().firstOrNull()?.second == "city" }
        assertEquals(listOf(1L to "city", 3L to "city", 5L to "city"), shown())
        assertTrue(fragment.childFragmentManager.findFragmentByTag("Z1.c") == null)
    }
}
