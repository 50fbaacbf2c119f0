/*
 * Retrofit definition of a single suspending GET that loads one media item, with mediaId placed
 * into the path, returning a terminal request status.
 */
package com.cymedor.android.data.api

import androidx.annotation.Keep
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.data.model.news.JWPlayerMediaResponse
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface JWPlayerService {

    @GET("v2/media/{mediaId}")
    suspend fun getMedia(@Path("mediaId") mediaId: String): NetRequestStatus.Terminal<JWPlayerMediaResponse>

}
