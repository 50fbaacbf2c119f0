/*
 * Parses a remote JSON string into the upsell text, button text and call to action for the
 * letter-completed screen, using the Moshi instance from RemoteConfigMoshiProvider.
 */
package com.cymedor.android.config.ui

import com.cymedor.android.config.RemoteConfigMoshiProvider
import com.cymedor.android.model.CallToAction
import com.squareup.moshi.JsonAdapter
import logging.Logger
import java.io.IOException

class LetterCompletedScreenConfig {

    var upsellBlurb: String? = null
    var upsellButtonAction: CallToAction? = null
    var upsellButtonText: String? = null

    companion object {
        @JvmStatic
        fun fromJson(json: String): LetterCompletedScreenConfig? {
            val jsonAdapter: JsonAdapter<LetterCompletedScreenConfig> =
                RemoteConfigMoshiProvider
                    .provideMoshi()
                    .adapter(LetterCompletedScreenConfig::class.java)

            // An IOException while parsing is logged together with the raw JSON and turned into a
            // null result; other exceptions propagate.
            return try {
                jsonAdapter.fromJson(json)
            } catch (e: IOException) {
                Logger.d(e, json)
                null
            }
        }
    }
}
