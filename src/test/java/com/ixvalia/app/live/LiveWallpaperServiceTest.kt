/*
 * Checks the live wallpaper engine's player lifecycle. The engine has no player until its surface
 * exists. Once the surface is created, the engine plays the file under
 * filesDir/live/wallpaper.mp4, and it drops the player again when the surface is destroyed.
 */
package com.ixvalia.app.live

import android.net.Uri
import android.view.SurfaceView
import engine.LiveWallpaperEngine
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {

    @Test
    fun engineStartsPlayingTheLiveFileWhenItsSurfaceIsCreated() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LiveWallpaperEngine
        assertNull(engine.player)

        // A SurfaceView gives a real SurfaceHolder to pass to the engine callbacks.
        val holder = SurfaceView(service).holder
        engine.onSurfaceCreated(holder)
        val player = engine.player!!
        val file = File(service.filesDir, "live/wallpaper.mp4")
        // This is the same path that the live preview's Apply writes to, so the service plays
        // whatever was last applied.
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)

        engine.onSurfaceDestroyed(holder)
        // Destroying the surface is expected to release the player and clear the field.
        assertNull(engine.player)
    }
}
