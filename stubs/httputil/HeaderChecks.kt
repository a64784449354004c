/* Stands in for OkHttp's header name and value checks: OkHttp's Headers.Builder.add runs them
 * and throws IllegalArgumentException for an empty name or a forbidden character. */
package httputil

import okhttp3.Headers

object HeaderChecks {
    fun checkName(name: String) {
        Headers.Builder().add(name, "")
    }

    fun checkValue(value: String, name: String) {
        Headers.Builder().add(name, value)
    }
}
