/*
 * Turns a successful HTTP response into a CachedResponse and hands it, with the request's event
 * type, to the manager's success listener. A 304 reuses the request's stored cache data and
 * validity. Any other status uses the fresh body and marks it not valid. Both paths get new
 * metadata: an expiry time, the response's ETag and the request hash.
 */
package app.network2

import com.fentavio.peltedor.data.managers.processing.InternalMetaData
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import peltedor.nudge.CachedResponse

internal class FetchDataContinuation(
    val scope: CoroutineScope,
    val response: HTTPResponse,
    val request: NetworkRequest,
    val manager: NetworkManager,
) {
    operator fun invoke() {

        Logger.i("Network response is ready with code: ${response.status}")
        val responseData: Triple<String?, DataSource, Boolean> = when (response.status) {
            304 -> {
                // Not modified: the response has no body, so the data of the request's cache is used
                val data = request.cache?.data
                    ?: run {
                        // When there is no stored data, the error text reads "API data load
                        // failed: Local cache not found: 304" and no result is delivered.
                        manager.errorListener?.invoke("API data load failed: ${run { "Local cache not found: " }}${response.status}")
                        return
                    }
                val isValid = request.cache?.isValid ?: false
                Triple(data, DataSource.ETag, isValid)
            }

            else -> Triple(response.response, DataSource.Network, false)
        }

        val (data, source, isValid) = responseData

        val eTag = response.header?.get("Etag")
        // Max-age arrives in milliseconds. Without it the data expires 180000 ms, or three
        // minutes, from now.
        val maxAge = response.cacheControlMaxAge ?: 180000L
        // The request hash is stored so that PeltedorDataRequest.getCache can reject data fetched
        // for other labels or parameters.
        val metaData = InternalMetaData(
            cacheEndTs = System.currentTimeMillis() + maxAge,
            eTag = eTag,
            cacheHash = request.getHash(),
            sdkVersion = "4.19.3",
        )

        val cached = CachedResponse(
            data = data.orEmpty(),
            source = source,
            metaData = metaData,
            isValid = isValid,
        )
        manager.successListener?.invoke(
            FetchResult().apply {
                this.eventType = request.eventType
                this.cache = cached
            },
        )
    }
}
