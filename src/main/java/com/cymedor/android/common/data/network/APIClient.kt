package com.cymedor.android.common.data.network

import com.cymedor.android.common.BuildFlavor
import com.cymedor.android.common.CommonBuildConfig
import kotlinx.serialization.json.Json

object APIClient {
  private const val DEBUG_STAGING_BASE_URL = "https://api-stage.service.example/"
  private const val PROD_BASE_URL = "https://api.v2.service.example/"

  /**
   * Setting that points the app at another server, such as the backend stand-in on this machine:
   * its root URL, ending in a slash. Read on each use, so it may be set after start-up.
   */
  const val BASE_URL_PROPERTY = "cymedor.api.url"

  /**
   * The when must cover every flavor, so a new flavor needs a URL here.
   */
  private val baseUrlOnly
    get() = System.getProperty(BASE_URL_PROPERTY) ?: when (CommonBuildConfig.buildFlavor) {
      BuildFlavor.STAGING -> DEBUG_STAGING_BASE_URL
      BuildFlavor.PROD -> PROD_BASE_URL
    }

  /**
   * Both URLs build on the root, which ends in a slash.
   */
  val baseUrl get() = "${baseUrlOnly}rest/"
  val s3UriBase: String
    get() = "${baseUrlOnly}v2/media/i/"

  /**
   * Responses with extra keys, or a null for a field with a default, still decode.
   */
  val jsonConfig = Json {
    this.ignoreUnknownKeys = true
    this.isLenient = true
    this.encodeDefaults = true
    this.prettyPrint = false
    this.coerceInputValues = true
    this.explicitNulls = true
  }
}
