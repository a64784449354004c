/*
 * Robolectric tests of AboutDialogBinding in the roles its constructors select. It acts as a PAT
 * section handler for StreamExtractor, a program-stream seeker over SCR timestamps, and a caption
 * track creator. It also serves as a cache of checker results, a decoder registry, a toString
 * builder, and an event forwarder for a SourceHolder. Helpers build the byte arrays and
 * ByteCursors used by the byte-level cases.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.util.SparseIntArray
import availability.AvailabilityChecker
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.TimestampAdjuster
import common.ByteCursor
import common.SystemTaskHandler
import drm.DrmEventListener
import extractor.InputSource
import extractor.SampleSink
import extractor.TrackSink
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.FormatBuilder
import player.MediaFormat
import player.SourceHolder
import player.SourceList
import source.MediaPeriodKey
import source.SourceEventListener
import ts.ProgramMapReader
import ts.SectionReader
import ts.StreamExtractor
import ts.TrackIdSource

@RunWith(RobolectricTestRunner::class)
class AboutDialogBindingTest {
    /**
     * Ints become bytes, so values above 0x7F can be written as plain literals.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /**
     * The cursor wraps the whole array, with data.size as its limit.
     */
    private fun cursor(data: ByteArray) = ByteCursor().apply { wrap(data.size, data) }

    /** A PS pack with the given SCR (90 kHz), no stuffing, then one 4-byte PES packet: 24 bytes. */
    private fun pack(scr: Long) = bytes(0, 0, 1, 0xBA,
        (0x44 or ((scr shr 30 and 7).toInt() shl 3) or (scr shr 28 and 3).toInt()), (scr shr 20 and 0xFF).toInt(),
        (0x04 or ((scr shr 15 and 0x1F).toInt() shl 3) or (scr shr 13 and 3).toInt()), (scr shr 5 and 0xFF).toInt(),
        (0x04 or ((scr and 0x1F).toInt() shl 3)), 0x01, 0, 0, 0x03, 0xF8,
        0, 0, 1, 0xE0, 0, 4, 9, 9, 9, 9)

    @Test
    fun mediaExtractorRoles() {
        // PAT: program 0 (network PID) gets no reader, PID 0x100 is shared by two programs.
        val extractor = StreamExtractor()
        // The PAT handler is given the extractor and registered on PID 0 through a SectionReader.
        val pat = AboutDialogBinding(extractor)
        extractor.payloadReaders.put(0, SectionReader(pat))
        // The table id is 1, not 0, so the section is ignored and only the PID 0 reader remains.
        pat.consume(cursor(bytes(1, 0xB0, 0, 0, 0, 0, 0, 0, 0, 1, 0xE1, 0)))
        assertEquals(1, extractor.payloadReaders.size())
        // The entries map program 0 to PID 0x010, programs 1 and 2 both to 0x100, and program 3 to
        // 0x200.
        pat.consume(cursor(bytes(0, 0xB0, 0, 0, 0, 0, 0, 0,
            0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0, 0, 2, 0xE1, 0, 0, 3, 0xE2, 0)))
        // Two PMTs are expected, with the shared PID counted once, and the PID 0 reader is no
        // longer among the keys.
        assertEquals(2, extractor.remainingPmts)
        assertEquals(listOf(0x100, 0x200), (0 until extractor.payloadReaders.size()).map { extractor.payloadReaders.keyAt(it) })
        assertEquals(0x200, (extractor.payloadReaders.get(0x200).reader as ProgramMapReader).pid)

        // PS seek over packs at 1 s, 2 s and 3 s, peeked from input position 1000.
        val stream = pack(90000) + pack(180000) + pack(270000)
        val input = object : InputSource {
            override fun getPosition() = 1000L
            override fun getLength() = 1000L + stream.size
            override fun peekFully(target: ByteArray, offset: Int, length: Int) = stream.copyInto(target, offset, 0, length).let {}
        }
        val seeker = AboutDialogBinding(TimestampAdjuster(TimestampAdjuster.MODE_NO_OFFSET))
        // Each result is reduced to (type, timestamp, position).
        fun seek(target: Long) = seeker.readPacket(input, target).let { listOf(it.type.toLong(), it.timestamp, it.position) }
        // A target of 0.5 s lies before the first pack's 1 s, giving type -1 with that pack's time
        // and its start, 1000.
        assertEquals(listOf(-1L, 1_000_000L, 1000L), seek(500_000))
        // 2.5 s lies between the 2 s and 3 s packs, giving type 0 with no timestamp, at 1028.
        assertEquals(listOf(0L, C.TIME_UNSET, 1028L), seek(2_500_000))
        assertEquals(listOf(0L, C.TIME_UNSET, 1052L), seek(3_050_000))
        // 9 s lies past the last pack, giving type -2 with its 3 s and the input's end, 1072.
        assertEquals(listOf(-2L, 3_000_000L, 1072L), seek(9_000_000))

        // Captions: one track per format, ids from the generator unless the format has one.
        fun format(id: String?, mime: String) = MediaFormat(FormatBuilder().apply { this.id = id; sampleMimeType = mime })
        val tracks = mutableListOf<Pair<Int, MediaFormat>>()
        // The sink asserts type 3 for every track and records each track id with the format its
        // sample sink receives.
        val output = TrackSink { id, type -> assertEquals(3, type); SampleSink { tracks.add(Pair(id, it)) } }
        val captions = AboutDialogBinding(listOf(format(null, "application/cea-608"), format("cc", "application/cea-708")))
        // The id source starts at 100, so the tracks get 100 and 101; the format without an id
        // becomes "1/100", while "cc" keeps its own.
        captions.createTracks(output, TrackIdSource(1, 100, 1))
        assertEquals(listOf(100, 101), tracks.map { it.first })
        assertEquals(listOf("1/100", "cc"), tracks.map { it.second.id })
        // The target array holds one non-null output for each of the two tracks.
        assertEquals(2, (captions.target as Array<*>).count { it != null })
        val bad = AboutDialogBinding(listOf(format(null, "text/vtt")))
        // A text/vtt format is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { bad.createTracks(output, TrackIdSource(1, 100, 1)) }
    }

    @Test
    fun registriesAndCaches() {
        // A miss asks the checker once; a cached 0 for a larger key answers smaller keys.
        val cache = AboutDialogBinding()
        var asked = 0
        cache.target = AvailabilityChecker { _, _ -> asked++; 2 }
        val context = RuntimeEnvironment.getApplication()
        // Key 12 asks the checker on a miss, and the repeat is answered from the cache.
        assertEquals(2, cache.resolveCacheSlot(context) { 12 })
        assertEquals(2, cache.resolveCacheSlot(context) { 12 })
        (cache.state as SparseIntArray).put(10, 0)
        assertEquals(0, cache.resolveCacheSlot(context) { 8 })
        assertEquals(1, asked)

        // Buckets in naming order, each resource class once, filtered by data and wanted class.
        val registry = AboutDialogBinding(1, Any())
        // Lists are created per bucket name, and the Drawable bucket is named first.
        registry.getOrCreateList("Drawable").add(DecoderEntry(ByteBuffer::class.java, Drawable::class.java))
        registry.getOrCreateList("Drawable").add(DecoderEntry(InputStream::class.java, BitmapDrawable::class.java))
        val bitmaps = registry.getOrCreateList("Bitmap")
        bitmaps.add(DecoderEntry(InputStream::class.java, Bitmap::class.java))
        bitmaps.add(DecoderEntry(Any::class.java, Bitmap::class.java))
        // The same name returns the same list instance.
        assertSame(bitmaps, registry.getOrCreateList("Bitmap"))
        val data = ByteArrayInputStream::class.java
        // For ByteArrayInputStream data, the ByteBuffer entry does not match; BitmapDrawable comes
        // from the Drawable bucket, then Bitmap appears once although both Bitmap entries match.
        assertEquals(listOf(BitmapDrawable::class.java, Bitmap::class.java), registry.findMatchingTypes(data, Any::class.java))
        // Wanting Drawable keeps only BitmapDrawable.
        assertEquals(listOf(BitmapDrawable::class.java), registry.findMatchingTypes(data, Drawable::class.java))

        // The output starts with the simple class name of the object passed, then lists entries as
        // key=value, printing null as "null".
        val printer = AboutDialogBinding(StringBuilder() as Any)
        assertEquals("StringBuilder{}", printer.toString())
        printer.addEntry("a", 1)
        printer.addEntry("b", null)
        assertEquals("StringBuilder{a=1, b=null}", printer.toString())
    }

    @Test
    fun eventForwarding() {
        val calls = mutableListOf<List<Any?>>()
        // A dynamic Proxy implements both listener interfaces and records each call's name and
        // arguments; returning null suits their void methods.
        val listener = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(SourceEventListener::class.java, DrmEventListener::class.java)) { _, m, a -> calls.add(listOf(m.name) + a); null }
        // The holder starts at window 3 and has one active period key, ("p", 7).
        val holder = SourceHolder().apply { firstWindowIndex = 3; activePeriodKeys.add(MediaPeriodKey("p", 7)) }
        val forwarder = AboutDialogBinding(holder, SourceList(SystemTaskHandler(Handler(Looper.getMainLooper())), listener), 10)
        val error = Exception()
        forwarder.dispatchLoadStarted(1, MediaPeriodKey("p", 7))
        // ("p", 8) is not active in the holder, so this event is dropped, leaving two calls.
        forwarder.dispatchLoadStarted(1, MediaPeriodKey("p", 8))
        forwarder.dispatchDrmSessionManagerError(2, null, error)
        // SourceList delivers through a main-looper handler, so idling runs the recorded calls.
        shadowOf(Looper.getMainLooper()).idle()
        // Window 1 plus firstWindowIndex 3 gives 4, and the period key's uid becomes the pair of
        // the holder's uid and "p".
        assertEquals(listOf("dispatchLoadStarted", 4, MediaPeriodKey(Pair.create(holder.uid, "p"), 7)), calls[0])
        // Window 2 plus 3 gives 5, and the null key passes through unchanged.
        assertEquals(listOf("dispatchDrmSessionManagerError", 5, null, error), calls[1])
        assertEquals(2, calls.size)
    }
}
