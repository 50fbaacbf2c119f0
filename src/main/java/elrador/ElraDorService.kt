package elrador

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.elrador.data.models.JoinElraDorRequest
import com.cymedor.android.elrador.data.models.JoinElraDorResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The support-squad endpoints, answering NetRequestStatus. Paths are relative to the base URL.
 */
interface ElraDorService {

    @POST("support_squad/join")
    suspend fun joinElraDor(@Body body: JoinElraDorRequest): NetRequestStatus.Terminal<JoinElraDorResponse>
}
