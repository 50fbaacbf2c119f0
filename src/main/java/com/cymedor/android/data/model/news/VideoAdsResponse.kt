/*
 * Deserializes a video ads payload into a total count and a list of VideoAd items.
 */
package com.cymedor.android.data.model.news

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * total is stored as received and is never checked against ads.size.
 */
@Serializable
@Keep
data class VideoAdsResponse(
    val total: Int,
    val ads: List<VideoAd>
)
