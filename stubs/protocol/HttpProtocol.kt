/* Stands in for OkHttp's Protocol. */
package protocol

enum class HttpProtocol { HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC }
