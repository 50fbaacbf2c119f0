/*
 * Pairs a nullable custom photo URL with a nullable timestamp.
 */
package com.cymedor.android.data.remote.request

data class LetterPhotoRequest(
    val customPhotoUrl: String?,
    val timestamp: Long?
)
