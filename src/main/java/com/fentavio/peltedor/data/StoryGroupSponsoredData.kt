/*
 * Holds an optional tag and description; fields absent from input decode as null.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StoryGroupSponsoredData(
    val tag: String? = null,
    val description: String? = null
)
