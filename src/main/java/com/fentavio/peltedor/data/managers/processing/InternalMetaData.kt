/*
 * Serializable cache metadata record; every field is optional and decodes to null when absent.
 */
package com.fentavio.peltedor.data.managers.processing

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalMetaData(
    val eTag: String? = null,
    val cacheEndTs: Long? = null,
    val cacheHash: String? = null,
    val sdkVersion: String? = null
)
