/*
 * Supplies one open class that can stand in for many unrelated callback and factory interfaces at
 * once, with most members doing nothing or returning fixed values so a subclass overrides only
 * what it needs. The members that do work allocate and recycle platform bitmaps, log
 * profile-installer results, summarise a list preference and build a framework-backed SQLite open
 * helper. The companion object holds stand-alone helpers. They build a media list fragment with
 * its arguments, parse HTTP/ICY status lines and protocol names, restore a SavedStateHandle from a
 * Bundle, draw a one-segment Path, format trigger names and cache a database wrapper in a
 * RefHolder.
 */
package com.bumptech.glide

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.SupportSQLiteOpenHelper
import animation.KeyframeSource
import bitmap.BitmapRecycler
import com.airbnb.lottie.value.Keyframe
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.ixvalia.app.wallpaper.R
import filters.MediaFilter
import fragments.MediaListFragment
import framework.FrameworkDatabase
import framework.FrameworkOpenHelper
import holder.RefHolder
import memory.MemoryCallback
import okhttp3.Protocol
import profiles.InstallCallback
import sorting.SortOrder
import source.SampleReader
import status.StatusLine
import java.io.IOException
import java.net.ProtocolException

open class f_2 : BitmapRecycler, SampleReader, InstallCallback, Preference.SummaryProvider<Preference>, MemoryCallback, KeyframeSource, MenuPresenter.Callback, SupportSQLiteOpenHelper.Factory {

    /**
     * Hands back the same listener it receives, so no key handling is added.
     */
    open fun w(keyListener: KeyListener): KeyListener = keyListener

    open fun A() {}

    open fun B() = false

    /**
     * Never consumes the text; always returns false.
     */
    open fun C(text: Spannable) = false

    /**
     * Returns the given connection untouched; editorInfo is not read or changed.
     */
    open fun E(inputConnection: InputConnection, editorInfo: EditorInfo) = inputConnection

    open fun G(value: Boolean) {}

    open fun H(loading: Boolean) {}

    open fun I(selected: Boolean) {}

    /**
     * Allocates a fresh bitmap on every call with no pooling; b below is the matching release.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    open fun J() {}

    open fun K(position: Int) {}

    /**
     * After recycle the bitmap's pixels are freed, so callers must not draw or read it again.
     */
    override fun b(bitmap: Bitmap) = bitmap.recycle()

    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {}

    override fun d(
        input: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int,
    ): Int {
        // Every read marks the buffer as end of stream without filling any data or touching the
        // format holder, so a reader using this sees an empty stream at once.
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)
        return C.RESULT_BUFFER_READ
    }

    /**
     * Same allocation as a, but declared with a nullable config that is passed straight to the
     * platform call.
     */
    override fun e(width: Int, height: Int, config: Bitmap.Config?): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    /**
     * Fixed values: g always returns 1f and i always returns 0f.
     */
    override fun g(): Float = 1f

    /**
     * Throws IllegalStateException for every value; j below does the same.
     */
    override fun h(value: Float): Boolean = throw IllegalStateException("not implemented")

    override fun i() = 0f

    /**
     * Both isEmpty and isReady always report true.
     */
    override fun isEmpty(): Boolean = true

    override fun isReady(): Boolean = true

    override fun j(): Keyframe<Any?> = throw IllegalStateException("not implemented")

    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The cast throws ClassCastException for any Preference that is not a ListPreference.
     * TextUtils.isEmpty treats a null entry as empty, so nothing selected shows the not_set
     * string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        preference as ListPreference
        return if (TextUtils.isEmpty(preference.entry)) {
            preference.context.getString(R.string.not_set)
        } else preference.entry
    }

    /**
     * Builds a new FrameworkOpenHelper on each call, copying context, name, callback and both
     * flags from the configuration; nothing is cached.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery,
        )
    }

    override fun n(size: Int) {}

    override fun o(
        diagnosticCode: Int,
        data: Any?,
    ) {
        // Codes 9, 0, negatives and any other unlisted value map to an empty string and still
        // reach the debug log below.
        val diagnosticsString = when (diagnosticCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level with data as the attached Throwable. A non-null
        // data that is not a Throwable makes the cast throw ClassCastException.
        when (diagnosticCode) {
            6,
            7,
            8,
            -> {
                Log.e("ProfileInstaller", diagnosticsString, data as Throwable?)
            }

            else -> {
                Log.d("ProfileInstaller", diagnosticsString)
            }
        }
    }

    override fun p(value: Float) = false

    override fun q() {}

    /**
     * Ignores the position and always returns 0.
     */
    override fun r(position: Long) = 0

    override fun s() {}

    companion object {
        const val n = 0

        @JvmField
        var m: f_2? = null

        /**
         * The filter is set on the fragment field, not in the arguments bundle. Only the
         * pagination flag and the sort order's toString() go into the Bundle.
         */
        @JvmStatic
        fun D(
            filter: MediaFilter,
            isRefresh: Boolean,
            sortBy: SortOrder,
        ): MediaListFragment =
            MediaListFragment().apply {
                mFilterData = filter
                arguments =
                    Bundle().apply {
                        putBoolean("pagination", isRefresh)
                        putString("sort_by", sortBy.toString())
                    }
            }

        // Parses an HTTP/1.x or ICY status line into protocol, code and message.
        @JvmStatic
        @Throws(ProtocolException::class)
        fun F(statusLine: String): StatusLine {
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            // For "HTTP/1.1 200 OK": index 8 is a space, index 7 is '1' so the protocol is
            // HTTP_1_1, and the code starts at index 9.
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                when (statusLine[7] - '0') {
                    0 -> {}
                    1 -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                // ICY lines keep the default HTTP_1_0 protocol; for "ICY 200 OK" the code starts
                // at index 4.
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The code is always exactly three characters; a non-numeric slice turns
            // NumberFormatException into ProtocolException.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code =
                try {
                    statusLine.substring(codeStart, codeEnd).toInt()
                } catch (e: NumberFormatException) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
            val message =
                if (statusLine.length > codeEnd) {
                    if (statusLine[codeEnd] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    statusLine.substring(codeStart + 4)
                } else {
                    ""
                }
            return StatusLine(protocol, code, message)
        }

        @JvmStatic
        fun SavedStateRegistryOwner.t(): SavedStateRegistryController = SavedStateRegistryController.create(this)

        // read state map
        @JvmStatic
        @Suppress("DEPRECATION")
        fun Bundle?.u(args: Bundle?): SavedStateHandle {
            // With no saved state, the args Bundle is copied key by key into a plain map; with
            // neither, the handle starts empty.
            if (this == null) {
                if (args == null) {
                    return SavedStateHandle()
                }
                val map = HashMap<String, Any?>()
                for (key in args.keySet()) {
                    map[key] = args.get(key)
                }
                return SavedStateHandle(map)
            }
            val keys: ArrayList<*>? =
                getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? =
                getParcelableArrayList<Parcelable>("values")
            // Saved state must hold parallel "keys" and "values" lists of equal size, or check
            // throws IllegalStateException. Each key is cast to String, and LinkedHashMap keeps
            // their stored order.
            check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
            val res = LinkedHashMap<String, Any?>()
            for (index in keys.indices) {
                res[keys[index] as String] = values[index]
            }
            return SavedStateHandle(res)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun String.v(): Protocol {
            // Matching is exact and case-sensitive, so "HTTP/1.1" throws IOException; only
            // "http/1.1" maps to HTTP_1_1.
            return when (this) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $this")
            }
        }

        @JvmStatic
        fun x(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
        ) = Path().apply {
            // Returns a new Path holding a single straight segment from start to end.
            moveTo(startX, startY)
            lineTo(endX, endY)
        }

        @JvmStatic
        fun y(
            tableName: String,
            triggerType: String,
        ): String = "`room_table_modification_trigger_" + tableName + '_' + triggerType + "`"

        @JvmStatic
        fun z(
            ref: RefHolder,
            db: SQLiteDatabase,
        ): FrameworkDatabase {
            // The cast throws ClassCastException if ref.value holds anything other than a
            // FrameworkDatabase or null.
            var wrapper = ref.value as FrameworkDatabase?
            if (wrapper == null || wrapper.delegate != db) {
                wrapper = FrameworkDatabase(db)

                ref.value = wrapper
            }
            return wrapper
        }
    }
}
