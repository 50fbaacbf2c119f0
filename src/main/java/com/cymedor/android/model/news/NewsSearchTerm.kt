/*
 * A feed item that carries a single search string.
 */
package com.cymedor.android.model.news

data class NewsSearchTerm(val searchTerm: String) : NewsFeedItem()
