/*
 * Passes news requests straight through to two network services, with no caching, mapping or
 * dispatcher switch. Paged articles and video ads come from the REST service.
 */
package com.cymedor.android.data.repo

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.data.api.JWPlayerService
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.model.news.JWPlayerMediaResponse
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.model.news.VideoAdsResponse

class NewsRepository(
    val restService: RestService,
    private val jwPlayerService: JWPlayerService
) {

    suspend fun getNewsArticles(page: Int, pageSize: Int): Result<List<NewsArticle>> =
        restService.getNews(page, pageSize)

    suspend fun getVideoAds(): Result<VideoAdsResponse> =
        restService.getVideoAds()

    /**
     * Unlike the two methods above, this returns NetRequestStatus.Terminal rather than Result.
     * Callers therefore unwrap it differently.
     */
    suspend fun fetchJWPlayerMetadata(mediaId: String): NetRequestStatus.Terminal<JWPlayerMediaResponse> {
        return jwPlayerService.getMedia(mediaId)
    }
}
