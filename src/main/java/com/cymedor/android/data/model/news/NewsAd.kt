/*
 * Wraps a Google Mobile Ads native ad so it can appear as a NewsFeedItem.
 */
package com.cymedor.android.data.model.news

import com.google.android.gms.ads.nativead.NativeAd

data class NewsAd(
    val ad: NativeAd
) : NewsFeedItem()
