/*
 * Decodes a JSON string into title, subtitle and send-button text and color, each null when its
 * key is missing.
 */
package com.cymedor.android.data.config.ui

import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.Serializable
import java.io.IOException
import timber.log.Timber

@Serializable
class ReviewOrderScreenConfig {
    var title: String? = null
    var subtitle: String? = null
    var sendLetterButtonText: String? = null
    /**
     * Kept as a raw string; nothing here parses or checks it as a color.
     */
    var sendLetterButtonColor: String? = null

    companion object {
        fun fromJson(json: String): ReviewOrderScreenConfig? {
            try {
                return APIClient.jsonConfig.decodeFromString(ReviewOrderScreenConfig.serializer(), json)
            } catch (e: IOException) {
                Timber.e(e, json)
            }
            return null
        }
    }

}
