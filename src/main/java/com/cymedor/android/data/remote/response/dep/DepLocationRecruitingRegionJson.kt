/*
 * Serializable outer level of the nesting: each region lists locales, which list offices.
 */
package com.cymedor.android.data.remote.response.dep

import kotlinx.serialization.Serializable

@Serializable
data class DepLocationRecruitingRegionJson(
    val region: String,
    val locales: List<DepLocationLocaleJson>
)
