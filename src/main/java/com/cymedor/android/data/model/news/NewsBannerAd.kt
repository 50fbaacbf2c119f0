/*
 * Wraps an ad view so a banner can sit among articles as one feed entry.
 */
package com.cymedor.android.data.model.news

import com.google.android.gms.ads.admanager.AdManagerAdView

data class NewsBannerAd(val adView: AdManagerAdView) : NewsFeedItem()
