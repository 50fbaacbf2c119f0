/*
 * Builds a news feed from articles and up to four ads and publishes it through a LiveEvent as a
 * Resource that goes from LOADING to SUCCESS or ERROR. loadAdsAndArticles starts the article task
 * and the ad requests at the same time in viewModelScope, waits for them, and places the loaded
 * ads into a copy of newsArticles. Each ad request turns AdManager's callback into a suspending
 * call that returns the ad, or null for banner ads and errors. Only full NewsAd results are kept.
 */
package com.cymedor.android.features.news

import ads.AdListener
import ads.AdManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.news.NewsAd
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.model.news.NewsBannerAd
import com.cymedor.android.data.model.news.NewsFeedItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import livedata.LiveEvent
import timber.log.Timber

class NewsFeedViewModel : ViewModel() {
    /**
     * The feed has four ad slots, so any ads beyond the fourth would be loaded but never placed.
     */
    private val numberOfAds = 4
    private val mNewsArticles: List<NewsArticle> = ArrayList()
    private val mNewsAds = ArrayList<NewsAd>()
    val newsFeedItems = LiveEvent<Resource<List<NewsFeedItem>>>()
    val newsArticles
        get() = mNewsArticles

    /**
     * Loads the articles and the ads and publishes them as one feed.
     *
     * @param c ad manager the ads are requested from
     */
    fun loadAdsAndArticles(c: AdManager) {
        newsFeedItems.post(Resource(Resource.Status.LOADING, null, ""))

        viewModelScope.launch {
            coroutineScope {
                val newsArticleCall = async { createNewsArticleLoadTask() }
                // Both lists are shared fields, so they are cleared before each load refills them.
                adCalls.clear()
                mNewsAds.clear()
                repeat(numberOfAds) {
                    adCalls.add(async { createAdLoadTask(c) })
                }
                try {
                    newsArticleCall.join()
                    adCalls.forEach {
                        // Ads are kept in request order, not completion order, and null results
                        // are skipped.
                        it.await()?.let { ad: NewsAd ->
                            mNewsAds.add(ad)
                        }
                    }

                    val newsFeed = ArrayList<NewsFeedItem>(newsArticles)
                    // Ads land at indices 1, 6, 11 and 16, with four articles between them, and
                    // each index is clamped to the end of the list. For example, with 3 articles
                    // and 2 ads, the first ad goes in at index 1 (size 4) and the second at
                    // min(6,4)=4, the end.
                    if (mNewsAds.isNotEmpty() && newsFeed.isNotEmpty()) {
                        newsFeed.add(1, mNewsAds[0])
                        if (mNewsAds.size >= 2) newsFeed.add(minOf(6, newsFeed.size), mNewsAds[1])
                        if (mNewsAds.size >= 3) newsFeed.add(minOf(11, newsFeed.size), mNewsAds[2])
                        if (mNewsAds.size >= 4) newsFeed.add(minOf(16, newsFeed.size), mNewsAds[3])
                    }
                    newsFeedItems.post(Resource(Resource.Status.SUCCESS, newsFeed, ""))
                } catch (e: Exception) {
                    // A null exception message becomes an empty string.
                    newsFeedItems.post(Resource(Resource.Status.ERROR, null, e.message ?: ""))
                }
            }
        }
    }

    private suspend fun createNewsArticleLoadTask(): List<NewsArticle> {
        return suspendCoroutine { continuation ->

        }
    }

    private val adCalls = ArrayList<Deferred<NewsAd?>>()

    private suspend fun createAdLoadTask(
        adManager: AdManager,
    ): NewsAd? {
        return suspendCoroutine { continuation ->
            adManager.loadAd(object : AdListener {
                override fun onAdLoaded(ad: NewsAd) {
                    continuation.resume(ad)
                }

                override fun onBannerAdLoaded(ad: NewsBannerAd) {
                    continuation.resume(null)
                }

                // Errors are only logged; the null result drops this ad slot instead of failing
                // the feed.
                override fun onError(e: Throwable) {
                    Timber.i(e)
                    continuation.resume(null)
                }
            })
        }
    }
}
