/*
 * Tests the still-image preview screen against a local WallpaperServer with Glide set up for
 * Robolectric. The @Before step clears FileProvider's cached paths, starts the server and puts
 * BitmapFactory-based decoders first in Glide's registry. The @After step stops the server and
 * tears Glide down, so the next test starts from a clean Glide instance. The tests cover the full
 * flow for a catalogue wallpaper, an image that arrives before the first layout, and a missing
 * wallpaper ID.
 */
package com.ixvalia.app.wallpaper.ui.preview.activity

import android.app.Application
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import app.data.LocalRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.MainApplication
import e2.ApplyOptionsSheet
import java.io.InputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.WallpaperServer

/** FileProvider keeps its paths per authority for the whole JVM, but each test has its own files dir. */
internal fun forgetFileProviderPaths() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewActivityTest {
    private lateinit var server: WallpaperServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Clears the paths before any activity runs, because share files are created through
        // FileProvider.
        forgetFileProviderPaths()
        server = WallpaperServer.start()
        // Robolectric's ImageDecoder can't read Glide's direct buffers: Glide decodes with
        // BitmapFactory, as below API 29.
        val glide = Glide.get(app)
        // The Downsampler is built from the running Glide's own parsers and pools, so it shares
        // their memory use.
        val downsampler = Downsampler(glide.registry.imageHeaderParsers, app.resources.displayMetrics, glide.bitmapPool, glide.arrayPool)
        // prepend places these decoders before the registered ones, so ByteBuffer and InputStream
        // sources decode through BitmapFactory first.
        glide.registry.prepend(ByteBuffer::class.java, Bitmap::class.java, ByteBufferBitmapDecoder(downsampler))
        glide.registry.prepend(InputStream::class.java, Bitmap::class.java, StreamBitmapDecoder(downsampler, glide.arrayPool))
    }

    @After
    fun stop() {
        server.stop()
        // Without tearDown, the prepended decoders would pile up on the same singleton across
        // tests.
        Glide.tearDown()
    }

    // Opens the preview fully set up and visible for the given intent.
    private fun open(intent: Intent) = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup().get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Unlike the live preview's waitFor, this one idles only the tasks that are already
            // due and does not advance the clock.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun previewOfACatalogueWallpaper() {
        // The list opens the preview with the wallpaper's id.
        val activity = open(Intent(app, WallpaperPreviewActivity::class.java).putExtra("wallpaper_id", 2L))
        val repository = activity.viewModel.dataRepository as LocalRepository
        runBlocking {
            repository.saveCatalogue(
                listOf(Category("nature", "Nature", null, 1)),
                listOf(Wallpaper(2, "nature", server.url + "images/2.png", null, 0, 20))
            )
        }
        val binding = activity.binding
        waitFor("the image") { binding.previewView.hasImage() }

        // A tap hides the controls, a second one shows them again.
        binding.previewView.performClick()
        assertEquals(View.GONE, binding.wallpaperButton.visibility)
        binding.previewView.performClick()
        assertEquals(View.VISIBLE, binding.wallpaperButton.visibility)

        // Favorite flips the stored flag and the icon.
        binding.favoriteButton.performClick()
        waitFor("the favorite icon") { binding.favoriteButton.isSelected }
        assertTrue(runBlocking { repository.isFavorite(2).first() })
        // Checks which drawable resource the favorite button's icon came from, now that it is
        // selected.
        assertEquals(0x7f080101, shadowOf(binding.favoriteButton.icon).createdFromResId)

        // Download saves the image to the gallery, records the download and says so.
        binding.downloadButton.performClick()
        waitFor("the saved toast") { ShadowToast.showedToast("Saved to gallery") }
        // The download is looked for in the primary external images collection. The first row must
        // sit under Pictures/Wallpapers/.
        val images = MediaStore.Images.Media.getContentUri("external_primary")
        val saved = app.contentResolver.query(images, arrayOf("_id", "relative_path"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/Wallpapers/", it.getString(1))
            ContentUris.withAppendedId(images, it.getLong(0))
        }
        // A PNG file starts with byte 0x89 followed by "PNG", so bytes 1 to 3 confirm that a PNG
        // was saved.
        assertEquals("PNG", String(app.contentResolver.openInputStream(saved)!!.use { it.readBytes() }, 1, 3))
        repository.database.query("SELECT wallpaper_id FROM download", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(2L, it.getLong(0))
        }

        // Apply on the lock screen sets the visible part, scaled to the view, as lock wallpaper.
        binding.previewView.draw(Canvas(Bitmap.createBitmap(binding.previewView.width, binding.previewView.height, Bitmap.Config.ARGB_8888)))
        binding.wallpaperButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper first lets the sheet fragment attach, so the lookup by TAG finds it.
        val sheet = activity.supportFragmentManager.findFragmentByTag(ApplyOptionsSheet.TAG) as ApplyOptionsSheet
        val options = sheet.requireView() as LinearLayout
        (0 until options.childCount).map { options.getChildAt(it) as Button }.first { it.text == "Lock screen" }.performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        waitFor("the lock wallpaper") { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        val lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!
        // The lock wallpaper must have exactly the view's size, not the source image's size.
        assertEquals(binding.previewView.width to binding.previewView.height, lock.width to lock.height)
        // Only the lock screen is set. The home wallpaper stays empty.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Share downloads the image and offers it through a chooser.
        binding.shareButton.performClick()
        waitFor("the chooser") { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI must come from the app's FileProvider authority.
        assertEquals("com.ixvalia.app.wallpaper.fileprovider", shared.authority)
        // single requires exactly one file in filesDir/images, and that file must be a PNG.
        val image = app.filesDir.resolve("images").listFiles()!!.single()
        assertEquals("PNG", String(image.readBytes(), 1, 3))

        binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageThatArrivesBeforeTheFirstLayoutShowsOnceLaidOut() {
        // The catalogue is saved before the activity starts, so the image can load while the
        // window is not yet laid out.
        val repository = (app as MainApplication).dataRepository as LocalRepository
        runBlocking { repository.saveCatalogue(emptyList(), listOf(Wallpaper(2, "nature", server.url + "images/2.png", null, 0, 20))) }
        // As on a device, the window is laid out only after onResume, once the image has come.
        val intent = Intent(app, WallpaperPreviewActivity::class.java).putExtra("wallpaper_id", 2L)
        // The lifecycle runs through resume but not visible(), so no layout pass happens yet.
        val controller = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).create().start().postCreate(null).resume()
        // About a second of main looper passes and real sleeps, so the image can arrive before the
        // layout.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // visible() attaches and lays out the window, after the image has already come.
        val binding = controller.visible().get().binding
        waitFor("the image") { binding.previewView.hasImage() }

        // Each of the bottom row's buttons shows its word on a 360dp wide screen (native graphics measure it).
        for (button in listOf(binding.shareButton, binding.favoriteButton, binding.downloadButton, binding.wallpaperButton)) {
            // The label fits when its measured width plus the left and right padding is no wider
            // than the button. Otherwise the failure message names the label.
            assertTrue(button.text.toString(), button.paint.measureText(button.text.toString()) + button.totalPaddingLeft + button.totalPaddingRight <= button.width)
        }
    }

    @Test
    fun missingWallpaperFails() {
        // The intent has no wallpaper_id, so nothing can be loaded.
        val activity = open(Intent(app, WallpaperPreviewActivity::class.java))
        activity.binding.downloadButton.performClick()
        // Download is expected to fail with the "Failed: save" toast.
        waitFor("the failure toast") { ShadowToast.showedToast("Failed: save") }
        assertTrue(!activity.binding.previewView.hasImage())
    }
}
