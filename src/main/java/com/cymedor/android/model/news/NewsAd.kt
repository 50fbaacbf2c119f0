/*
 * Wraps a Google native ad so it can serve as a feed item.
 */
package com.cymedor.android.model.news

import com.google.android.gms.ads.nativead.NativeAd

data class NewsAd(val ad: NativeAd) : NewsFeedItem()
