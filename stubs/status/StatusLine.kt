/* Stands in for OkHttp's StatusLine: an HTTP response's protocol, code and message. */
package status

import okhttp3.Protocol

class StatusLine(val protocol: Protocol, val code: Int, val message: String)
