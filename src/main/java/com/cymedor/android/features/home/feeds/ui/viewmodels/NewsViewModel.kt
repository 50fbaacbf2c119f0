/*
 * Keeps the news feed state and builds a mixed list of articles, native or banner ads and video
 * ads. Article pages, one batch of ads and the video ads arrive from three separate loads. Each
 * load writes its part into NewsState and then calls rebuildFeed, so the feed shows whatever has
 * arrived so far. AdLoadCallback counts ad results until every request has answered, and onCleared
 * destroys any ads still held.
 */
package com.cymedor.android.features.home.feeds.ui.viewmodels

import ads.AdLoader
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.data.model.news.NewsAd
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.model.news.NewsBannerAd
import com.cymedor.android.data.model.news.NewsFeedItem
import com.cymedor.android.data.model.news.VideoAd
import com.cymedor.android.data.repo.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class NewsViewModel @Inject constructor(private val newsRepository: NewsRepository) : IViewModel() {
    /**
     * rebuildFeed derives newsFeedItems from newsArticles, newsAds and the private videoAds.
     */
    data class NewsState(
        val newsFeedItems: List<NewsFeedItem> = emptyList(),
        val newsArticles: List<NewsArticle> = emptyList(),
        val newsAds: List<NewsFeedItem> = emptyList(),
        val page: Int = 1,
        val error: String? = null
    )

    private val newsState: MutableStateFlow<NewsState> = MutableStateFlow(NewsState())

    private var videoAds: List<VideoAd> = emptyList()
    /**
     * rebuildFeed resets this to 0, so every rebuild places the video ads in the same order.
     */
    private var currentVideoAdIndex: Int = 0
    /**
     * Set on the first getAds call, so the ad batch is requested only once per view model.
     */
    private var adsRequested: Boolean = false
    /**
     * Points at the list that ads are collected into while loading, so onCleared can destroy ads
     * that loaded but were never published.
     */
    private var pendingAds: List<NewsFeedItem> = emptyList()

    /**
     * Inserts the next unused ad after each even-indexed article and the next video ad in the
     * cycle after each odd-indexed one. For example, 4 articles, ads [A, B] and videos [V] give a0
     * A a1 V a2 B a3 V. Ads beyond half the article count are left out.
     */
    private fun rebuildFeed() {
        val articles = newsState.value.newsArticles
        val ads = newsState.value.newsAds
        val newsFeedItems = mutableListOf<NewsFeedItem>()

        var adsAppended = 0
        var articleIndex = 0

        // Reset video ad index
        currentVideoAdIndex = 0

        // Add news articles interspersed with alternating ads/video ads
        for (article in articles) {
            val currentIndex = articleIndex
            newsFeedItems.add(article)
            articleIndex++

            if (currentIndex % 2 == 0) {
                if (adsAppended < ads.size) {
                    newsFeedItems.add(ads[adsAppended])
                    adsAppended++
                }
            } else {
                if (videoAds.isNotEmpty()) {
                    val videoAdIndex = currentVideoAdIndex % videoAds.size
                    newsFeedItems.add(videoAds[videoAdIndex])
                    currentVideoAdIndex++
                }
            }
        }

        updateState(newsState.value.copy(newsFeedItems = newsFeedItems))
    }

    fun getNews(page: Int) {
        // The page is recorded before the request, so nextPage and previousPage step from the
        // requested page even if this load fails.
        updateState(newsState.value.copy(page = page))

        // On the main thread, like the ad and video ad updates, so the feed state has one writer.
        runLoadingTask(dispatcher = Dispatchers.Main) {
            val newsResult = newsRepository.getNewsArticles(page, NEWS_PAGE_SIZE)

            when (newsResult) {
                is Result.Failure -> updateState(newsState.value.copy(error = newsResult.error.message))
                is Result.Success -> {
                    // Replaces the article list rather than appending to it, so the feed shows
                    // only the current page.
                    updateState(newsState.value.copy(newsArticles = newsResult.data))
                    rebuildFeed()
                }
            }
        }
    }

    fun previousPage() {
        if (newsState.value.page > 1) {
            getNews(newsState.value.page - 1)
        }
    }


    fun nextPage() {
        val currentPage = newsState.value.page
        if (currentPage >= 1) {
            getNews(currentPage + 1)
        }
    }


    fun getAds(adLoader: AdLoader) {
        if (adsRequested) return
        adsRequested = true

        viewModelScope.launch {
            val loadedAds = ArrayList<NewsFeedItem>()
            pendingAds = loadedAds
            // Counts finished requests, successes and failures alike, and is shared with
            // onAdLoaded through the callback.
            val completedLoads = Ref.IntRef()

            val adLoadCallback = AdLoadCallback(completedLoads, this@NewsViewModel, loadedAds)

            /**
             * Load 5 ads
             * */
            repeat(ADS_PER_PAGE) {
                adLoader.loadAd(adLoadCallback)
            }
        }
    }


    fun getError(): String? {
        val error = newsState.value.error

        // Clearing the error on read means each error is returned only once.
        updateState(newsState.value.copy(error = null))

        return error
    }


    fun getNewsState(): MutableStateFlow<NewsState> {
        return newsState
    }


    fun getVideoAds() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = newsRepository.getVideoAds()

            when (result) {
                is Result.Failure -> {
                    Timber.e("Failed to fetch video ads: ${result.error.message}")
                }
                is Result.Success -> {
                    val ads = result.data.ads
                    // Pre-fetch aspect ratios for all video ads
                    for (ad in ads) {
                        when (val metadataResult = newsRepository.fetchJWPlayerMetadata(ad.mediaId)) {
                            is NetRequestStatus.Success -> {
                                metadataResult.value.aspectRatio?.let { ad.aspectRatio = it.toFloat() }
                            }
                            is NetRequestStatus.Error -> {
                                Timber.d(metadataResult.error, "Failed to fetch JWPlayer metadata for mediaId=${ad.mediaId}")
                            }
                        }
                    }

                    // The ads are assigned on Main like the other feed writes, after every lookup
                    // has finished.
                    withContext(Dispatchers.Main) {
                        videoAds = ads
                        currentVideoAdIndex = 0
                        rebuildFeed()
                    }
                }
            }
        }
    }


    internal fun onAdLoaded(counter: Ref.IntRef, list: ArrayList<NewsFeedItem>, newsFeedItem: NewsFeedItem?) {
        // A null item means a failed load, and it still counts toward completion below.
        if (newsFeedItem != null) {
            list.add(newsFeedItem)
        }

        counter.element++

        if (counter.element >= ADS_PER_PAGE) {
            updateState(newsState.value.copy(newsAds = list.toList()))
            rebuildFeed()
        }
    }


    fun updateState(newState: NewsState) {
        newsState.value = newState
    }

    override fun onCleared() {
        super.onCleared()

        // After publishing, pendingAds and newsAds hold the same ad objects, so distinct keeps any
        // ad from being destroyed twice. Any other kind of item is skipped.
        for (item in (newsState.value.newsAds + pendingAds).distinct()) {
            when (item) {
                is NewsAd -> item.ad.destroy()
                is NewsBannerAd -> item.adView.destroy()
                else -> {

                }
            }
        }
    }

    companion object {
        const val NEWS_PAGE_SIZE: Int = 10
        /**
         * Sets both how many ads are requested and how many completions are needed before the ads
         * are published.
         */
        const val ADS_PER_PAGE: Int = 5
    }
}
