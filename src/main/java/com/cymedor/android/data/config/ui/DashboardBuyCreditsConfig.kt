/*
 * Decodes a JSON string into a dashboard prompt's text and button label, using the shared
 * APIClient.jsonConfig decoder.
 */
package com.cymedor.android.data.config.ui

import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.Serializable
import java.io.IOException

@Serializable
class DashboardBuyCreditsConfig {
    val text: String? = null
    val buttonText: String? = null

    companion object {

        fun fromJson(json: String): DashboardBuyCreditsConfig? {
            try {
                return APIClient.jsonConfig.decodeFromString(DashboardBuyCreditsConfig.serializer(), json)
            } catch (e: IOException) {
                // Unlike the other config parsers, this path logs nothing before returning null.
                return null
            }
        }
    }
}
