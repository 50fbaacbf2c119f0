/*
 * Serializable request body that wraps each persona id in its own object, e.g.
 * {"personas":[{"id":"a"}]}.
 */
package com.cymedor.android.feature_onboarding.rest.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AllPersonasRequest(
    val personas: List<PersonasIdValue>
) {

    @Serializable
    @Keep
    data class PersonasIdValue(
        val id: String
    )
}
