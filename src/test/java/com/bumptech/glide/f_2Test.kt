/*
 * Checks the expected behaviour of members of f_2, a status-line parser, protocol-name lookup,
 * saved-state restore, list preference summary, Room trigger naming and a database wrapper cache,
 * one test each. The calls take literal inputs and compare their results with the values those
 * inputs should give.
 */
package com.bumptech.glide

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.preference.ListPreference
import com.ixvalia.app.wallpaper.R
import holder.RefHolder
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.ProtocolException

@RunWith(RobolectricTestRunner::class)
class f_2Test {
    @Test
    fun statusLineGivesProtocolCodeAndMessageAndRejectsMalformedLines() {
        // A full status line should give the protocol, the numeric code and the trailing message.
        val ok = f_2.F("HTTP/1.1 200 OK")
        assertEquals(listOf(Protocol.HTTP_1_1, 200, "OK"), listOf(ok.protocol, ok.code, ok.message))
        // With no text after the code, the message is expected to be an empty string rather than
        // null.
        val bare = f_2.F("HTTP/1.0 404")
        assertEquals(listOf(Protocol.HTTP_1_0, 404, ""), listOf(bare.protocol, bare.code, bare.message))
        // The "ICY" scheme is expected to be read as HTTP/1.0.
        val icy = f_2.F("ICY 200 OK")
        assertEquals(listOf(Protocol.HTTP_1_0, 200, "OK"), listOf(icy.protocol, icy.code, icy.message))

        // Each line breaks the expected form in one way: an unknown minor version, a non-digit
        // code, no space before the message, no code, a code too short, or an unknown scheme. Each
        // must throw ProtocolException.
        for (line in listOf("HTTP/1.2 200 OK", "HTTP/1.1 2x0 OK", "HTTP/1.1 200OK", "HTTP/1.1", "ICY 20", "FTP 200 OK")) {
            assertThrows(line, ProtocolException::class.java) { f_2.F(line) }
        }
    }

    @Test
    fun protocolNamesMatchExactly(): Unit = with(f_2) {
        val names = listOf("http/1.0", "http/1.1", "h2_prior_knowledge", "h2", "spdy/3.1", "quic")
        assertEquals(
            listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.H2_PRIOR_KNOWLEDGE, Protocol.HTTP_2, Protocol.SPDY_3, Protocol.QUIC),
            names.map { it.v() },
        )
        // Names must match exactly, so the upper-case status-line form "HTTP/1.1" is rejected with
        // an IOException.
        assertThrows(IOException::class.java) { "HTTP/1.1".v() }
    }

    @Test
    fun savedStateComesFromRestoredListsOrElseFromArguments(): Unit = with(f_2) {
        // With no saved state and no arguments, the result holds no keys.
        assertTrue((null as Bundle?).u(null).keys().isEmpty())
        val args = Bundle().apply { putInt("page", 2) }
        // With no saved state, values come from the arguments.
        assertEquals(2, (null as Bundle?).u(args).get<Int>("page"))

        val restored = Bundle().apply {
            putStringArrayList("keys", arrayListOf("b", "a"))
            putIntegerArrayList("values", arrayListOf(1, 2))
        }
        // Restored state takes precedence over the arguments. Keys pair with values by index,
        // "b"→1 and "a"→2, and key order is kept, so the "page" argument does not appear.
        val handle = restored.u(args)
        assertEquals(listOf("b", "a"), handle.keys().toList())
        assertEquals(2, handle.get<Int>("a"))

        val mismatched = Bundle().apply {
            putStringArrayList("keys", arrayListOf("a"))
            putIntegerArrayList("values", arrayListOf())
        }
        // A list of one key with no values is expected to throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { mismatched.u(null) }
        // A non-null bundle that lacks both lists also throws, even when arguments are given.
        assertThrows(IllegalStateException::class.java) { Bundle().u(args) }
    }

    @Test
    fun listPreferenceSummaryIsTheChosenEntryElseNotSet() {
        val context = RuntimeEnvironment.getApplication()
        val preference = ListPreference(context).apply {
            entries = arrayOf("Light", "Dark")
            entryValues = arrayOf("1", "2")
        }
        // With no value chosen, the summary is the not_set string.
        assertEquals(context.getString(R.string.not_set), f_2().provideSummary(preference))
        preference.value = "2"
        // The value "2" sits at index 1 of entryValues, so the summary is the entry at index 1,
        // "Dark".
        assertEquals("Dark", f_2().provideSummary(preference))
    }

    @Test
    fun roomTriggerNameAndDatabaseWrapperKeptWhileItWrapsTheSameDatabase() {
        // The table and operation names are joined into a trigger name quoted in backticks.
        assertEquals("`room_table_modification_trigger_wallpaper_INSERT`", f_2.y("wallpaper", "INSERT"))

        val ref = RefHolder()
        val db = SQLiteDatabase.create(null)
        val other = SQLiteDatabase.create(null)
        // z stores its result in the holder and returns the cached wrapper while the holder's
        // wrapper still wraps the same database.
        val wrapper = f_2.z(ref, db)
        assertSame(db, wrapper.delegate)
        assertSame(wrapper, f_2.z(ref, db))
        // A different database replaces the cached wrapper, and the holder then points to the new
        // one.
        val replaced = f_2.z(ref, other)
        assertNotSame(wrapper, replaced)
        assertSame(other, replaced.delegate)
        assertSame(replaced, ref.value)
        // Both in-memory databases are closed here, because nothing else closes them.
        db.close()
        other.close()
    }
}
