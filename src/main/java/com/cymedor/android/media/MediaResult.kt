/*
 * Carries the image URL from a finished media operation; outside the class, createSuccess is the
 * only way to build one.
 */
package com.cymedor.android.media

class MediaResult private constructor(
    status: Status,
    val imageUrl: String
) {
    enum class Status {
        SUCCESS,
        FAILURE
    }

    companion object {
        fun createSuccess(imageUrl: String): MediaResult {
            return MediaResult(Status.SUCCESS, imageUrl)
        }
    }
}
