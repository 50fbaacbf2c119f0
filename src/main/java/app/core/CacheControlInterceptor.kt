/*
 * Replaces each response's Cache-Control header with max-age=30 and logs the request URL, so a
 * cache reading these responses treats them as fresh for 30 seconds whatever the server sent.
 */
package app.core

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class  CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Timber.Forest.a("Logged for cache: " + response.request.url)
        val cacheControl = CacheControl.Builder().maxAge(30, TimeUnit.SECONDS).build()
        return response.newBuilder().header("Cache-Control", cacheControl.toString()).build()
    }
}
