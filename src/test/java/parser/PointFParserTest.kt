/*
 * Checks PointFParser at scale 2: points from a two-number array, an x/y object, or numbers inside
 * an already opened array; other tokens are rejected.
 */
package parser

import android.graphics.PointF
import json.JsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import com.airbnb.lottie.parser.moshi.JsonReader as LottieReader

class PointFParserTest {
    private fun reader(json: String) = LottieReader.of(Buffer().writeUtf8(json))

    /**
     * Scale 2 doubles each coordinate, so [3, 4] gives (6, 8).
     */
    private fun parse(reader: LottieReader) = PointFParser.INSTANCE.parse(JsonReader(reader), 2f)

    @Test
    fun readsArraysObjectsAndBareNumbersScaledAndRejectsOtherTokens() {
        assertEquals(PointF(6f, 8f), parse(reader("[3, 4]")))
        assertEquals(PointF(2f, 4f), parse(reader("""{"x": 1, "y": 2}""")))

        val numbers = reader("[3, 4, 5]").apply { beginArray() }
        assertEquals(PointF(6f, 8f), parse(numbers))
        // endArray succeeds only if parse also consumed the extra 5.
        numbers.endArray()

        // A string token fails, and the message names it.
        val e = assertThrows(IllegalArgumentException::class.java) { parse(reader("\"a\"")) }
        assertEquals("Cannot convert json to point. Next token is STRING", e.message)
    }
}
