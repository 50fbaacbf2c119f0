/*
 * Holds a deserialized playlist whose items carry media sources, with every field defaulting to
 * empty or zero, and derives an aspect ratio from it.
 */
package com.cymedor.android.data.model.news

import kotlinx.serialization.Serializable

@Serializable
data class JWPlayerMediaResponse(
    val playlist: List<PlaylistItem> = emptyList()
) {
    @Serializable
    data class PlaylistItem(
        val sources: List<Source> = emptyList()
    )

    @Serializable
    data class Source(
        val file: String = "",
        val type: String = "",
        val width: Int = 0,
        val height: Int = 0
    )

    val aspectRatio: Float?
        get() {
            val firstItem = playlist.firstOrNull() ?: return null
            /**
             * Only the first playlist item is checked; sources with a zero or negative size are
             * skipped so the divisor is positive, e.g. 1920 by 1080 gives about 1.78.
             */
            val source = firstItem.sources.firstOrNull { it.width > 0 && it.height > 0 } ?: return null
            return source.width.toFloat() / source.height.toFloat()
        }
}
