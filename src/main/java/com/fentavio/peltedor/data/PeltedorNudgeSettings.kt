/*
 * Holds nudge settings; any key missing from serialized data decodes as null.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.Serializable

@Serializable
internal data class PeltedorNudgeSettings(
    val frequency: Int? = null,
    val max: Int? = null,
    val start: Int? = null
)
