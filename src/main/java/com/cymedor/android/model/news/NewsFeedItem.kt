/*
 * Common base type for the article, ad and search-term items.
 */
package com.cymedor.android.model.news

abstract class NewsFeedItem
