package com.cymedor.android.data.model.news

import android.net.Uri
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Declared outside the constructor, so equals, hashCode and copy ignore it, and copies reset to
 * 16:9.
 */
@Serializable
@Keep
data class VideoAd(
    val id: String,
    val mediaId: String,
    val title: String,
    val createdAt: String,
    val updatedAt: String,
    val callToActionUrl: String? = null
) : NewsFeedItem() {

    // Not serialized; defaults to 16:9
    @Transient
    var aspectRatio: Float = 16f / 9f

    // Parsed Uri for callToActionUrl
    // Returns null if callToActionUrl is null, blank, unparsable or has no scheme
    val callToActionUri: Uri?
        get() {
            return callToActionUrl?.let { url ->
                try {
                    // Trimming keeps leading spaces out of the parsed scheme.
                    val trimmed = url.trim()
                    if (trimmed.isEmpty()) null
                    else {
                        val uri = Uri.parse(trimmed)
                        if (uri.scheme == null) null else uri
                    }
                } catch (_: Exception) {
                    null
                }
            }
        }
}
