package com.cymedor.android.common.utils.media

import com.cymedor.android.common.data.api.ImageUploadService
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.ProgressRequestBody
import com.cymedor.android.common.data.network.Result

import io.sentry.e4_2
import io.sentry.f6_2
import io.sentry.protocol.m
import io.sentry.w5_2

import java.io.File

class MediaUploader(val restService: ImageUploadService) {

    /**
     * On success this returns the remote path it was given, not anything from the response body.
     */
    suspend fun uploadImage(imageUrl: String, imageFile: File, progressListener: ProgressRequestBody.ProgressListener): Result<String> {
        val requestBody = ProgressRequestBody(imageFile, imageUrl, progressListener, "image/*")
        val part = requestBody.asPart()
        val result = restService.uploadImage(imageUrl, part)

        return when (result) {
            is Result.Failure -> {
                // A failure is also reported as an ERROR-level event before the failure result is
                // returned.
                val event = m().apply {
                    b = "MediaUploader Failure"
                }

                val sentryEvent = w5_2().apply {
                    H = event
                    L = f6_2.ERROR
                }

                // Tag the reported event with the error details and the image size
                e4_2.c().y(sentryEvent) { scope ->
                    scope.h("error_message", result.error.message)
                    scope.h("status_code", result.error.httpStatusCode.toString())
                    scope.h("image_size", imageFile.length().toString())
                }

                // The returned failure carries a new message with the path, file size and server
                // message. The HTTP status code only appears in the reported event.
                Result.Failure<String>(ErrorResponse.from(Throwable("Error uploading image: $imageUrl, size = ${imageFile.length()}, error = ${result.error.message}")))
            }
            is Result.Success -> Result.Success(imageUrl)
        }
    }
}
