/*
 * Forwards each outcome of an ad request to NewsViewModel.onAdLoaded, together with the shared
 * counter and collecting list, so the view model can tell when all requests have answered.
 */
package com.cymedor.android.features.home.feeds.ui.viewmodels

import ads.AdLoadListener
import com.cymedor.android.data.model.news.NewsAd
import com.cymedor.android.data.model.news.NewsBannerAd
import com.cymedor.android.data.model.news.NewsFeedItem
import kotlin.jvm.internal.Ref

class AdLoadCallback(private val counter: Ref.IntRef, private val model: NewsViewModel, private val list: ArrayList<NewsFeedItem>): AdLoadListener {
    override fun onBannerAdLoaded(ad: NewsBannerAd) {
        model.onAdLoaded(counter, list, ad)
    }

    override fun onAdLoaded(ad: NewsAd) {
        model.onAdLoaded(counter, list, ad)
    }

    /**
     * Passes null so that a failure still counts toward completion.
     */
    override fun onError(e: Throwable) {
        model.onAdLoaded(counter, list, null)
    }
}
