/*
 * Wraps the single depsShortCode string as a request payload.
 */
package com.cymedor.android.data.remote.request

data class DepLocationRequest(
    val depsShortCode: String
)
