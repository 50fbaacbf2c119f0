/*
 * Decodes a JSON string into an upsell blurb, a button label and a nested CallToAction; each stays
 * null when its key is absent.
 */
package com.cymedor.android.data.config.ui

import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.data.model.CallToAction
import kotlinx.serialization.Serializable
import java.io.IOException
import timber.log.Timber

@Serializable
class LetterCompletedScreenConfig {
    var upsellBlurb: String? = null
    var upsellButtonText: String? = null
    var upsellButtonAction: CallToAction? = null

    companion object {

        /**
         * Lets Java callers reach fromJson as a static method without naming Companion.
         */
        @JvmStatic
        fun fromJson(json: String): LetterCompletedScreenConfig? {
            try {
                return APIClient.jsonConfig.decodeFromString(LetterCompletedScreenConfig.serializer(), json)
            } catch (e: IOException) {
                Timber.e(e, json)
            }
            return null
        }
    }

}
