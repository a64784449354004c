/*
 * Keeps one untyped ArrayList that different methods read as different kinds of element. Adding,
 * removing and toHeaders treat it as flat name/value string pairs. applyTransforms treats it as
 * nullable TrimPath entries applied to an android Path, and collectAssignableTypes treats it as
 * TypeMapping entries. Each reader casts every element it visits, so before a reader is called the
 * list must hold only the kind that reader expects.
 */
package content

import android.graphics.Path

import http.HeaderList
import httputil.HeaderChecks
import registry.TypeMapping
import utils.PathUtils

import java.util.ArrayList

class HeaderBuilder private constructor(val headers: ArrayList<Any?>) {

    /**
     * All three branches build an empty list with default capacity, so kind does not change the
     * result.
     */
    constructor(kind: Int) : this(
        when (kind) {
            1 -> ArrayList()
            2 -> ArrayList()
            else -> ArrayList()
        }
    )

    /**
     * Starts with capacity 20, which is room for ten name/value pairs before the list grows.
     */
    constructor() : this(ArrayList(20))

    /**
     * Checks the name and the value before storing them; addTrimmed stores without these checks.
     */
    fun addValidated(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)

        addTrimmed(name, value)
    }

    fun addTrimmed(name: String, value: String) {
        headers.add(name)
        // Only the value is trimmed and the name is kept as given, so ("Accept", "  text/html ")
        // stores "Accept" and "text/html".
        headers.add(value.trim())
    }

    fun applyTransforms(event: Path) {
        val length = headers.size

        // Walks from the last entry back to the first, so trims apply in reverse order of
        // insertion; null and hidden entries are skipped.
        for (number in length - 1 downTo 0) {
            val tag = headers[number] as TrimPath?

            if (tag == null || tag.hidden) continue

            // Start and end are percentages scaled to 0..1, and offset is degrees scaled to turns;
            // start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
            PathUtils.applyTrimPath(
                event, tag.start.floatValue() / 100.0f,
                tag.end.floatValue() / 100.0f, tag.offset.floatValue() / 360.0f
            )
        }
    }

    fun toHeaders(): HeaderList {
        @Suppress("UNCHECKED_CAST")
        val headersArray = (headers as ArrayList<String>).toTypedArray()
        return HeaderList(headersArray)
    }

    /**
     * If base already accepts source, only base is returned and no mapping is scanned. Otherwise
     * each mapping whose source side accepts source and whose target is a subtype of base adds its
     * target once, in list order.
     */
    @Synchronized fun collectAssignableTypes(source: Class<*>, base: Class<*>): ArrayList<Class<*>> {
        val results = ArrayList<Class<*>>()

        if (base.isAssignableFrom(source)) {
            results.add(base)
            return results
        }

        val length = headers.size
        var index = 0

        while (index < length) {
            val type = headers[index] as TypeMapping

            if (type.sourceClass.isAssignableFrom(source) && base.isAssignableFrom(type.targetClass)) {
                if (!results.contains(type.targetClass)) {
                    results.add(type.targetClass)
                }
            }

            index += 1
        }
        return results
    }

    // Entries are stored as flat name/value pairs; a match removes both.
    fun removeByName(name: String) {
        var number = 0

        while (number < headers.size) {
            if (name.equals(headers[number] as String, ignoreCase = true)) {
                headers.removeAt(number)
                headers.removeAt(number)
                // The two removals shift the next pair into this index, and stepping back 2 makes
                // the following += 2 land on that same index so it is checked too; [A,1,a,2] with
                // name "a" ends empty.
                number -= 2
            }

            number += 2
        }
    }
}
