package com.cymedor.android.common.utils

import com.cymedor.android.common.data.network.GenericErrorResponse
import com.cymedor.android.common.data.network.APIClient
import retrofit2.HttpException

// Default error msg will be used if Response is null && Exception does not have a message
fun Throwable.getMessage(): String =
    when (this) {
        is HttpException -> response()?.errorBody()?.string()?.let {
            // If the body is absent or its message is null, the exception's own message is used.
            runCatching { APIClient.jsonConfig.decodeFromString(GenericErrorResponse.serializer(), it) }.getOrNull()?.message
        } ?: message
        else -> this.message
    } ?: "Unknown Error"
