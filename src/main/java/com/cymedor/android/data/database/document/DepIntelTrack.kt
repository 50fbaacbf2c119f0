/*
 * Serializable wrapper holding optional DepIntelArticleDocument templates, null when absent.
 */
package com.cymedor.android.data.database.document

import kotlinx.serialization.Serializable

@Serializable
data class DepIntelTrack(
    val depContentTemplates: ArrayList<DepIntelArticleDocument>? = null
)
