/*
 * Declares the Retrofit endpoints for letters: sent and replied lists, tracking details,
 * single-letter read and write, drafts, addons, address helpers and sponsor-group lookup. Each
 * suspend method maps to one HTTP call whose path is relative to the Retrofit instance's base URL.
 * Path and query values are URL-encoded by Retrofit before sending. Bodies are serialized by
 * whichever converter that instance is built with. Every method declares a Terminal result rather
 * than the bare body, so the Retrofit setup must be able to produce that wrapper for suspend
 * calls.
 */
package com.cymedor.android.common.letter

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus.Terminal
import com.cymedor.android.common.letter.model.AddonPurchaseRequest
import com.cymedor.android.common.letter.model.AddonsRequest
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterCreateRequest
import com.cymedor.android.common.letter.model.LetterCreateResponse
import com.cymedor.android.common.letter.model.LetterDetailsJson
import com.cymedor.android.common.letter.model.LetterDraftResponse
import com.cymedor.android.common.letter.model.LetterDraftUpdateRequest
import com.cymedor.android.common.letter.model.RecipientTitleResponse
import com.cymedor.android.common.letter.model.ReplyLetterDetailsJson
import com.cymedor.android.common.letter.model.ReplyLettersResponse
import com.cymedor.android.common.letter.model.SentLettersResponse
import com.cymedor.android.common.letter.model.SponsorGroupAvailabilityResponse
import com.cymedor.android.common.login.model.AddonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LetterApiService {
    @GET("letters")
    suspend fun getSentLetters(@Query("cursor") cursor: String? = null): Terminal<SentLettersResponse>

    @GET("letters/replied")
    suspend fun getRepliedLetters(@Query("cursor") cursor: String? = null): Terminal<ReplyLettersResponse>

    /**
     * This PUT and the undelivered one below send no body. The order id only fills the
     * {mailboxxOrderId} segment.
     */
    @PUT("letters/{mailboxxOrderId}/replied/delivered")
    suspend fun markReplyLetterAsDeliveredApi(@Path("mailboxxOrderId") mailboxxOrderId: String): Terminal<Unit>

    @PUT("letters/{mailboxxOrderId}/replied/undelivered")
    suspend fun markReplyLetterAsUndeliveredApi(@Path("mailboxxOrderId") mailboxxOrderId: String): Terminal<Unit>

    /**
     * Sent and replied tracking share the order-id path and differ only in the last segment,
     * track/sent versus track/replied.
     */
    @GET("letters/{mailboxxOrderId}/track/sent")
    suspend fun getLetterDetailsApi(@Path("mailboxxOrderId") mailboxxOrderId: String): Terminal<LetterDetailsJson>

    @GET("letters/{mailboxxOrderId}/track/replied")
    suspend fun getReplyLetterDetailsApi(@Path("mailboxxOrderId") mailboxxOrderId: String): Terminal<ReplyLetterDetailsJson>

    @GET("letters/{id}")
    suspend fun getLetterApi(@Path("id") id: String): Terminal<Letter>

    /**
     * Uses the same letters/{id} path as the GET above but with PUT. The whole Letter object is
     * serialized as the request body.
     */
    @PUT("letters/{id}")
    suspend fun putLetterApi(@Path("id") id: String, @Body body: Letter): Terminal<Unit>

    @POST("letters/create")
    suspend fun createLetterApi(@Body request: LetterCreateRequest): Terminal<LetterCreateResponse>

    /**
     * Drafts have three calls: GET reads the draft, POST creates one, and PUT on
     * letters/draft/{id} updates an existing draft by id. All three answer with
     * LetterDraftResponse.
     */
    @GET("letters/draft")
    suspend fun letterMessageDraftApi(): Terminal<LetterDraftResponse>

    @POST("letters/draft")
    suspend fun createLetterMessageDraftApi(@Body request: LetterDraftUpdateRequest): Terminal<LetterDraftResponse>

    @PUT("letters/draft/{id}")
    suspend fun updateLetterDraftDataApi(@Path("id") id: String, @Body request: LetterDraftUpdateRequest): Terminal<LetterDraftResponse>

    /**
     * Each map entry becomes one query parameter, and an empty map sends none. The example-address
     * call below works the same way.
     */
    @GET("letters/recommended/titles")
    suspend fun getRecommendedTitlesApi(@QueryMap request: Map<String, String>): Terminal<List<RecipientTitleResponse>>

    @GET("letters/address/examples")
    suspend fun getExampleAddressesApi(@QueryMap request: Map<String, String>): Terminal<ExampleMilitaryAddresses>

    /**
     * Addons are fetched with a POST, so the AddonsRequest filter travels in the body rather than
     * the URL.
     */
    @POST("letters/addons")
    suspend fun loadAddonsApi(@Body request: AddonsRequest): Terminal<List<AddonResponse>>

    @POST("letters/{letterId}/addon/purchase")
    suspend fun purchaseAddonsApi(@Path("letterId") letterId: String, @Body request: AddonPurchaseRequest): Terminal<Unit>

    /**
     * The zipcode is placed inside the path. A value containing characters such as a slash is
     * percent-encoded rather than starting a new segment.
     */
    @GET("letters/zipcode/{zipcode}/exception_check")
    suspend fun getDestinationExceptionInfoApi(@Path("zipcode") zipcode: String): Terminal<GenericResponse>

    /**
     * Both city and state are required non-null strings. For example, city Austin and state TX
     * produce letters/sponsor-group/availability?city=Austin&state=TX.
     */
    @GET("letters/sponsor-group/availability")
    suspend fun getSponsorGroupAvailability(
        @Query("city") city: String,
        @Query("state") state: String
    ): Terminal<SponsorGroupAvailabilityResponse>
}
