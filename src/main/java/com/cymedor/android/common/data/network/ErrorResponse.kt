/*
 * Holds an error code, a message and an HTTP status; from() sets both codes to -1 and replaces a
 * null message with Unknown Error.
 */
package com.cymedor.android.common.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
  var errorCode: Int = 0,
  var message: String,
  val httpStatusCode: Int = 0
) {
  companion object {
    fun from(e: Throwable) = ErrorResponse(
      message = e.message ?: "Unknown Error",
      errorCode = -1,
      httpStatusCode = -1
    )
  }
}
