/*
 * Serializable wrapper whose one field decodes from the JSON key "mobile_app" or "mobileApp", is
 * encoded as "mobile_app", and defaults to GoogleOneTapMobileApp() when the key is absent.
 */
package io.evdadex.android.models.domain

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is needed because JsonNames is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class GoogleOneTap(
    @SerialName("mobile_app")
    @JsonNames("mobileApp")
    val mobileApp: GoogleOneTapMobileApp = GoogleOneTapMobileApp()
)
