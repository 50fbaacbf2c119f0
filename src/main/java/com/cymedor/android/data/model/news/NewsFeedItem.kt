/*
 * Sealed base that lets one feed list hold articles, banner ads and search terms together.
 */
package com.cymedor.android.data.model.news

sealed class NewsFeedItem
