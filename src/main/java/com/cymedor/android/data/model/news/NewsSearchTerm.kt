/*
 * Carries a search string as a feed entry, serializable with kotlinx.serialization.
 */
package com.cymedor.android.data.model.news

import kotlinx.serialization.Serializable

@Serializable
data class NewsSearchTerm(val searchTerm: String) : NewsFeedItem()
