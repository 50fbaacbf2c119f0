/*
 * Retrofit builds each call from these annotations. Every method is a suspend function whose
 * response body comes back wrapped in Result, and the two path parameters are filled from the
 * method arguments.
 */
package onboarding.api

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.feature_onboarding.rest.response.RankResponse
import com.cymedor.android.common.login.model.PersonasResponse
import com.cymedor.android.feature_onboarding.rest.request.AllPersonasRequest
import com.cymedor.android.feature_onboarding.rest.request.LeadContactRequest
import com.cymedor.android.feature_onboarding.rest.response.DepLocationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The onboarding endpoints: personas, recruiting regions, recommended letter titles and the
 * supporters invited as leads.
 */
interface PersonasApi {

    @GET("personas")
    suspend fun getPersonas(): Result<PersonasResponse>

    @GET("personas/{id}/children")
    suspend fun getChildPersonas(@Path("id") id: String): Result<PersonasResponse>

    @POST("users/personas")
    suspend fun postUserPersonas(@Body request: AllPersonasRequest): Result<PersonasResponse>

    /**
     * With encoded = true, the argument goes into the path as given, so the caller must pass an
     * already-encoded segment. A slash in it would add another path level.
     */
    @GET("dep/locations/{military}")
    suspend fun getDepLocations(@Path("military", encoded = true) military: String): Result<DepLocationResponse>

    @GET("letters/recommended/titles")
    suspend fun getRecommendedLetterTitles(): Result<List<RankResponse>>

    /**
     * The whole list goes in one request body.
     */
    @POST("leads/contactdata")
    suspend fun postLeadContacts(@Body contacts: List<LeadContactRequest>): Result<Unit>
}
