/*
 * Exercises HeaderBuilder: add and remove calls on its flat name/value headers list, toHeaders,
 * the checks of addValidated, and collectAssignableTypes over TypeMapping entries kept in that
 * same list.
 */
package content

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.TypeMapping

class HeaderBuilderTest {
    @Test
    fun addTrimsValuesRemoveDropsEveryPairOfANameAndToHeadersKeepsTheRest() {
        val builder = HeaderBuilder()
        builder.addValidated("Accept", " text/html ")
        builder.addValidated("accept", "*/*")
        builder.addTrimmed("X-Note", " caf\u00e9 ")
        builder.addTrimmed("Cookie", "a=1")
        // Matching is case-insensitive, so both Accept pairs go.
        builder.removeByName("ACCEPT")

        // addTrimmed stripped the spaces and, unlike addValidated, kept the non-ASCII value.
        assertEquals(listOf("X-Note", "caf\u00e9", "Cookie", "a=1"), builder.headers)
        val headers = builder.toHeaders().headers
        // toHeaders keeps the pairs in order.
        assertEquals(listOf("X-Note" to "caf\u00e9", "Cookie" to "a=1"), (0 until headers.size).map { headers.name(it) to headers.value(it) })
    }

    @Test
    fun addValidatedRejectsBadNamesAndValuesBeforeAdding() {
        val builder = HeaderBuilder(1)
        // An empty name, a space in the name, a non-ASCII value and a NUL in the value each throw
        // before anything is added.
        for ((name, value) in listOf("" to "v", "Bad Name" to "v", "Name" to "caf\u00e9", "Name" to "a\u0000")) {
            assertThrows(IllegalArgumentException::class.java) { builder.addValidated(name, value) }
        }
        assertTrue(builder.headers.isEmpty())
    }

    @Test
    fun assignableTypesAreTheBaseItselfOrEachMappedTargetOnce() {
        val builder = HeaderBuilder()
        // With no mappings, the result is just the base.
        assertEquals(listOf(Number::class.java), builder.collectAssignableTypes(Integer::class.java, Number::class.java))

        builder.headers.addAll(
            listOf(
                TypeMapping(Number::class.java, String::class.java),
                TypeMapping(Integer::class.java, String::class.java),
                TypeMapping(Integer::class.java, Long::class.javaObjectType),
                TypeMapping(Long::class.javaObjectType, StringBuilder::class.java),
            ),
        )
        // String comes out once; Long is no CharSequence, and the StringBuilder mapping starts
        // from Long, not Integer.
        assertEquals(listOf(String::class.java), builder.collectAssignableTypes(Integer::class.java, CharSequence::class.java))
    }
}
