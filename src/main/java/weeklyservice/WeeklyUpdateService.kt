package weeklyservice

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionRequest
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionResponse
import com.cymedor.android.torlenia.data.models.WeeklyUpdateTemplate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The weekly updates of a graduation track (the training base, with its specialization when it
 * has one) and the weeks the user has read.
 */
interface WeeklyUpdateService {
    @GET("weekly_updates/{track}")
    suspend fun fetchTemplates(@Path("track") track: String): NetRequestStatus.Terminal<List<WeeklyUpdateTemplate>>

    @GET("users/weekly_updates/consumed")
    suspend fun fetchConsumption(): NetRequestStatus.Terminal<List<WeeklyUpdateConsumptionResponse>>

    @POST("users/weekly_updates/consumed")
    suspend fun recordConsumption(@Body request: WeeklyUpdateConsumptionRequest): NetRequestStatus.Terminal<GenericResponse>
}
