/*
 * Wraps an ErrorResponse in an exception whose message is the response's message.
 */
package com.cymedor.android.common.data.network

class NetworkException(val errorResponse: ErrorResponse) : Exception(errorResponse.message)
