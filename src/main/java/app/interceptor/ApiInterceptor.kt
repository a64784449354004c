package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the wallpaper server for JSON on every call. The graph builds it with type 0, the only
 * kind there is.
 */
class ApiInterceptor(private val type: Int) : Interceptor {
    /**
     * header() replaces any Accept the request already has instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
