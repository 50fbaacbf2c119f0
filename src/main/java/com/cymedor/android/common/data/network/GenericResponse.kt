/*
 * Reads the required message string from a plain JSON response body.
 */
package com.cymedor.android.common.data.network

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponse (
  val message: String
)
