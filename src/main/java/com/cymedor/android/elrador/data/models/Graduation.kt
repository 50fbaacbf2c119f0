/*
 * Holds a serializable graduation record with nullable fields and converts it to the common login
 * Graduation model, turning missing week counts into -1.
 */
package com.cymedor.android.elrador.data.models

import com.cymedor.android.common.login.model.Graduation as CommonGraduation
import kotlinx.serialization.Serializable

@Serializable
data class Graduation(
    val graduationId: Long?,
    val currentWeeksUntil: Int?,
    val maxNumberOfWeeks: Int?
) {
    /**
     * With no arguments, every field is set to -1.
     */
    constructor() : this(-1L, -1, -1)

    fun asLegacyGraduation(): CommonGraduation {
        // A null count becomes -1, while graduationId is passed on as is, even when null.
        val weeksUntil = currentWeeksUntil ?: -1
        val maxWeeks = maxNumberOfWeeks ?: -1

        return CommonGraduation(
            weeksUntilGraduation = weeksUntil,
            maxNumberOfWeeks = maxWeeks,
            graduationId = graduationId
        )
    }
}
