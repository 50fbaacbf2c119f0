/*
 * Builds the data request, whose body comes from preferences and config, and decides whether its
 * stored cache can replace a network call.
 */
package app.network2

import android.content.Context
import app.mapscreen.RequestBodyBuilder
import app.ui.ByteFormatter
import com.fentavio.peltedor.BaseInit
import java.security.MessageDigest
import preferences.PreferenceCache
import peltedor.nudge.CachedResponse
import peltedor.nudge.EventType

internal class PeltedorDataRequest(
    context: Context,
    init: BaseInit,
    cache: CachedResponse?,
) : NetworkRequest(
    context, init, url = init.config.network.listUrl.replace("{token}", init.peltedorId),
    eventType = EventType.PeltedorData, cache
) {
    val cacheLazy: Lazy<PreferenceCache> = lazy { PreferenceCache(context) }

    // MD5 of the labels and the custom parameter; a cache made with another hash is not used
    val requestHash = MessageDigest.getInstance("MD5")
        .digest("${init.config.labels?.toList() ?: ""}${init.config.customParameter ?: ""}".toByteArray())
        .joinToString("") { ByteFormatter.format(it) }

    override fun getBody(): Map<String, Any> {
        val config = init.config
        // A preference value "a-1/b-2" becomes {a=1, b=2}. Parts without exactly one dash, like
        // "c" or "c-1-2", are skipped. A missing or non-string value yields an empty map.
        val data = (cacheLazy.value[init.peltedorId] as? String)?.split("/")
            ?.fold(mutableMapOf<String, String>(), { acc, it ->
                it.split("-").takeIf { param -> param.size == 2 }?.let {
                    acc[it[0]] = it[1]
                }
                acc
            }) ?: mutableMapOf()
        return RequestBodyBuilder.build(
            context = context,
            config = config,
            map = data,
        )
    }

    /**
     * The ETag is sent even when the cache has expired, so the server can answer 304 and the
     * stored data is reused. With no ETag the header is empty.
     */
    override fun getHeaders(): Map<String, String> =
        mapOf(
            "Authorization" to init.peltedorId,
            "If-None-Match" to (cache?.metaData?.eTag ?: ""),
        )

    override fun getHash(): String = requestHash

    override fun getCache(): CachedResponse? {
        if (init.config.isTestMode) {
            return null
        }
        val cached = cache ?: return null
        // The returns inside apply leave getCache itself. The cache is rejected if the metadata is
        // missing, the end time is null (read as 0) or already passed, or the hash differs.
        if (cached.metaData?.apply {
                if (System.currentTimeMillis() >= (cacheEndTs ?: 0L))
                    return null
                if (requestHash != cacheHash)
                    return null
            } != null)
            return cached
        return null
    }
}
