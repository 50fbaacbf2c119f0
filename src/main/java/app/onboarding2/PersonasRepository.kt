/*
 * Fetches persona details from the API by wrapping each requested id in its own request value and
 * posting them all in one call.
 */
package app.onboarding2

import com.cymedor.android.feature_onboarding.rest.request.AllPersonasRequest
import javax.inject.Inject
import onboarding.api.PersonasApi

class PersonasRepository @Inject constructor(
    val api: PersonasApi,
) {
    suspend fun fetchPersonas(ids: List<String>) =
        api.postUserPersonas(
            AllPersonasRequest(ids.map { AllPersonasRequest.PersonasIdValue(it) }),
        )
}
