/*
 * Checks the Glide configuration that the app's module gives at startup and on every request. The
 * test builds Glide from the Robolectric application, then reads back the log level, the enabled
 * experiment and the default disk cache strategy from the package-private GlideContext. It then
 * checks that a bitmap request from Glide.with carries the module's timeout, hardware-bitmap and
 * decode-format options.
 */
package com.bumptech.glide

import android.util.Log
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.Downsampler
import glide.GlideRequests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// In Glide's package to read its configuration (GlideContext is package-private there).
@RunWith(RobolectricTestRunner::class)
class MyGlideModuleTest {
    /**
     * Clears the Glide singleton after the test, so the next Glide.get builds a fresh instance
     * from the module and no state carries over.
     */
    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun appModuleConfiguresGlideAndEveryRequest() {
        val context = RuntimeEnvironment.getApplication()
        // The first Glide.get call builds the singleton and applies the module's settings to it.
        val glideContext = Glide.get(context).glideContext
        assertEquals(Log.ERROR, glideContext.logLevel)
        assertTrue(glideContext.experiments.isEnabled(GlideBuilder.EnableImageDecoderForBitmaps::class.java))
        assertEquals(DiskCacheStrategy.AUTOMATIC, glideContext.defaultRequestOptions.diskCacheStrategy)

        val requests = Glide.with(context)
        // Glide.with must return the generated request manager subclass, or the per-request
        // defaults below would be missing.
        assertTrue(requests is GlideRequests)
        // Reads the builder's options without starting a load, so no request is made to the local
        // address.
        val options = requests.asBitmap().load("http://127.0.0.1/a.jpg").options
        // The module's HTTP timeout is expected to be 30_000 milliseconds.
        assertEquals(30_000, options.get(HttpGlideUrlLoader.TIMEOUT))
        assertEquals(false, options.get(Downsampler.ALLOW_HARDWARE_CONFIG))
        assertEquals(DecodeFormat.PREFER_ARGB_8888, options.get(Downsampler.DECODE_FORMAT))
    }
}
