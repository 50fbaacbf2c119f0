/*
 * Sends a request through a Volley queue unless the request offers a usable cache. In that case
 * the cache is delivered at once to the success listener as a Cache-sourced result. Set the
 * listeners before calling sendRequest, since both paths read them and a null listener means the
 * result is dropped.
 */
package app.network2

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import peltedor.nudge.CachedResponse
import peltedor.nudge.FetchResultHandler
import peltedor.nudge.NetworkFailureHandler

internal class NetworkManager(
    context: Context,
    val scope: CoroutineDispatcher,
) {
    val requestQueue: RequestQueue = Volley.newRequestQueue(context)

    var successListener: FetchResultHandler? = null
    var errorListener: NetworkFailureHandler? = null

    fun sendRequest(request: NetworkRequest) {
        val requestType = if (request is PeltedorDataRequest) "peltedor data" else "product fallback"
        Logger.i("Starting network request for $requestType...")

        val cache = (request.getCache())
        if (cache == null) {
            Logger.i("Network cache is not valid, will send a network request...")
            requestQueue.add(
                PeltedorJsonRequest(
                    request = request, url = request.url, errorListener = ErrorListener(this, request), successListener = SuccessListener(this, request)
                ).apply {
                    // Initial timeout of 10,000 ms with at most one retry.
                    setRetryPolicy(
                        DefaultRetryPolicy(
                            10_000,
                            1,
                            1.0f,
                        )
                    )
                    setShouldRetryConnectionErrors(true)
                    setShouldRetryServerErrors(true)
                    // Volley's own response cache is off, because caching goes through
                    // CachedResponse expiry and ETag instead.
                    setShouldCache(false)
                },
            )
        } else {
            Logger.i("Network cache is still valid, will use local data")
            val data = CachedResponse(
                data = cache.data,
                source = DataSource.Cache,
                metaData = cache.metaData,
                isValid = cache.isValid,
            )
            successListener?.invoke(FetchResult().apply { this.eventType = request.eventType; this.cache = data })
        }
    }
}
