/*
 * Posts product groups along with country, language and optional network info. Its cache is always
 * null and getCache is not overridden, so NetworkManager always sends it to the network.
 */
package app.network2

import android.content.Context
import app.mapscreen.RequestBodyBuilder
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.data.ProductGroup
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import peltedor.nudge.EventType

internal class ProductFallbackRequest(
    context: Context,
    init: BaseInit,
    val products: List<ProductGroup>,
) : NetworkRequest(
    context = context, init = init, url = init.config.network.productUrl.replace("{token}", init.peltedorId),
    eventType = EventType.ProductFallbackUpdate, cache = null,
) {
    override fun getBody(): Map<String, JsonElement> {
        val config = init.config

        // Each product becomes an object with id, product_id and product_group_id. The network key
        // is left out when networkInfo returns null.
        return buildJsonObject {
            put("products", JsonArray(products.map { product ->
                buildJsonObject {
                    put("id", product.id)
                    put("product_id", product.productId)
                    put("product_group_id", product.productGroupId)
                }
            }))
            put("country", config.country)
            put("language", config.language)
            RequestBodyBuilder.networkInfo(config)?.let { put("network", it) }
        }
    }

    /**
     * No If-None-Match header is sent, since this request has no stored ETag.
     */
    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "Authorization" to init.peltedorId,
        )
    }
}
