package com.cymedor.android.common.utils.media

import com.cymedor.android.common.data.api.ImageUploadService
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.ProgressRequestBody
import com.cymedor.android.common.data.network.Result

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message

import java.io.File

class MediaUploader(val restService: ImageUploadService) {

    suspend fun uploadImage(imageUrl: String, imageFile: File, progressListener: ProgressRequestBody.ProgressListener): Result<String> {
        val requestBody = ProgressRequestBody(imageFile, imageUrl, progressListener, "image/*")
        val part = requestBody.asPart()
        // The same key goes both to the request body and to the service call.
        val result = restService.uploadImage(imageUrl, part)

        return when (result) {
            is Result.Failure -> {
                val event = Message().apply {
                    message = "MediaUploader Failure"
                }

                val sentryEvent = SentryEvent().apply {
                    message = event
                    level = SentryLevel.ERROR
                }

                // Tag the reported event with the error details and the image size
                Sentry.captureEvent(sentryEvent) { scope ->
                    scope.setTag("error_message", result.error.message)
                    scope.setTag("status_code", result.error.httpStatusCode.toString())
                    // The file length is read again at failure time, so it shows the file's size
                    // after the attempt.
                    scope.setTag("image_size", imageFile.length().toString())
                }

                // Only the original error's message text is carried over; its HTTP status code is
                // not in the returned ErrorResponse.
                Result.Failure<String>(ErrorResponse.from(Throwable("Error uploading image: $imageUrl, size = ${imageFile.length()}, error = ${result.error.message}")))
            }
            is Result.Success -> Result.Success(imageUrl)
        }
    }
}
