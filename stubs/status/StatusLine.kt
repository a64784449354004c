/* Stands in for OkHttp's StatusLine: an HTTP response's protocol, code and message. */
package status

import protocol.HttpProtocol

class StatusLine(val protocol: HttpProtocol, val code: Int, val message: String)
