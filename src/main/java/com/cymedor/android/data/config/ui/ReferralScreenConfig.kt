/*
 * Decodes a JSON string into a referral screen's title, body and button label through the shared
 * APIClient.jsonConfig decoder.
 */
package com.cymedor.android.data.config.ui

import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.Serializable
import java.io.IOException
import timber.log.Timber

@Serializable
class ReferralScreenConfig {
    var title: String? = null
    var body: String? = null
    var buttonText: String? = null

    companion object {

        fun fromJson(json: String): ReferralScreenConfig? {
            try {
                return APIClient.jsonConfig.decodeFromString(ReferralScreenConfig.serializer(), json)
            } catch (e: IOException) {
                // Logs the exception with the raw JSON as its message, then falls through to
                // return null.
                Timber.e(e, json)
            }
            return null
        }
    }
}
