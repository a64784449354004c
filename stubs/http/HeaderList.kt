/* Stands in for OkHttp's Headers built from a flat name/value array: the pairs are added, as
 * given, to a real okhttp3.Headers. */
package http

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient

class HeaderList(namesAndValues: Array<String>) {
    val headers: Headers =
        Headers.Builder().apply {
            for (i in namesAndValues.indices step 2) addHeaderLenient(this, namesAndValues[i], namesAndValues[i + 1])
        }.build()
}
