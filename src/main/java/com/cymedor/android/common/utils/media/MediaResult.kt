/*
 * Pairs a status with an image URL; the private constructor leaves success as the only factory, so
 * instances are SUCCESS.
 */
package com.cymedor.android.common.utils.media

class MediaResult private constructor(val status: Status, val imageUrl: String) {

    enum class Status {
        SUCCESS,
        FAILURE
    }

    companion object {
        fun success(imageUrl: String): MediaResult {
            return MediaResult(Status.SUCCESS, imageUrl)
        }
    }
}
