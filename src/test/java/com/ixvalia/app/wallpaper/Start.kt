/*
 * Launches the app's launcher activity against a local WallpaperServer and waits until a list
 * shows items. It then renders the window to a PNG and prints a text description of the screen.
 * items() counts the list children on screen and controls the wait loop. describe() walks the same
 * view tree to report the navigation state, the lists and the visible texts.
 */
package com.ixvalia.app.wallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.WallpaperServer
import java.io.File
import java.time.Duration

/**
 * The start: with the stand-in wallpaper server running, launches the app's launcher activity as
 * the system launcher would (through MainApplication), lets the catalogue load, writes the screen
 * to target/start.png and prints what it shows; it fails if no list ever fills. Run it with `mvn -o -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    @Test
    fun start() {
        // The server is stopped in the finally block, so it does not stay up when an assertion or
        // the launch fails.
        val server = WallpaperServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as MainApplication
            // The package manager's launch intent names the launcher activity. The !! fails the
            // test if the manifest declares none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start, resume and visible, so it is laid
            // out and can be measured.
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            val screen = activity.window.decorView
            // The catalogue loads on background threads; the main looper runs what they post.
            var settle = 30
            for (step in 0 until 200) {
                if (items(screen) > 0 && --settle == 0) break
                // Each pass advances the main looper's clock by 100 ms and also sleeps 100 ms of
                // real time, so background threads can post their results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            // Asserts again after the loop, because the loop also ends after 200 passes with
            // nothing shown.
            assertTrue("the catalogue's wallpapers never showed", items(screen) > 0)
            // A first frame starts the images' cross-fades; the second shows them done.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // One second of looper time is enough for the cross-fades started by the first draw to
            // finish before the second draw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.draw(Canvas(bitmap))
            val png = File("target/start.png")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println(describe(activity, screen) + "Screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /**
     * Hidden views count 0. A RecyclerView inside a ViewPager2 holds the pages themselves, so it
     * is walked into rather than counted. A RecyclerView anywhere else counts its attached
     * children, which are the items laid out on screen.
     */
    private fun items(view: View): Int = when {
        !view.isShown -> 0
        // This branch returns without recursing into the children, so items inside a counted list
        // are not counted twice.
        view is RecyclerView && view.parent !is ViewPager2 -> view.childCount
        view is ViewGroup -> (0 until view.childCount).sumOf { items(view.getChildAt(it)) }
        else -> 0
    }

    /**
     * Builds a multi-line report: the checked bottom navigation item in brackets, the pager's
     * 1-based page and page count, then one line for each visible list and each non-empty text.
     */
    private fun describe(activity: Activity, screen: View): String {
        val text = StringBuilder("${activity.javaClass.simpleName} shows:\n")
        if (activity is MainActivity) {
            val menu = activity.binding.bottomNavigationBar.menu
            val pages = (0 until menu.size()).map { menu.getItem(it).let { item -> if (item.isChecked) "[${item.title}]" else "${item.title}" } }
            text.append("  bottom navigation: ${pages.joinToString(" ")}\n")
            // The page count prints "null" when the pager has no adapter.
            text.append("  pager: page ${activity.binding.viewPager.currentItem + 1} of ${activity.binding.viewPager.adapter?.itemCount}\n")
        }
        // Unlike items(), walk always recurses, so texts inside list items are included in the
        // report.
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is RecyclerView -> if (view.parent !is ViewPager2) text.append("  list: ${view.adapter?.itemCount ?: 0} items, ${view.childCount} on screen\n")
                is TextView -> if (view.text.isNotEmpty()) text.append("  text: ${view.text}\n")
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen)
        return text.toString()
    }
}
