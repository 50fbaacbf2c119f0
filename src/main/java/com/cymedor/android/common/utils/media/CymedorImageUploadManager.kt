/*
 * Checks a local image path and uploads the file through MediaUploader under a random
 * "pic/<uuid>.jpg" key. The checks run in this order: null or empty path, size over 10,000,000
 * bytes, missing file, and zero length. File.length() returns 0 for a missing file, so a missing
 * file passes the size check and is caught by the existence check. Each rejection returns a
 * Result.Failure and never makes a network call.
 */
package com.cymedor.android.common.utils.media

import com.cymedor.android.common.data.api.ImageUploadService
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.ProgressRequestBody
import com.cymedor.android.common.data.network.Result

import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class CymedorImageUploadManager(restService: ImageUploadService) {

    private var mediaUploader: MediaUploader = MediaUploader(restService)

    // Image upload size -> 10 MB
    private val maxImageSize: Long = 10000000
    /**
     * Every call gets a new UUID, so uploading the same file twice creates two different keys,
     * such as "pic/<uuid>.jpg". On success the result holds that key.
     */
    suspend fun uploadFile(imageFile: File, uploadListener: ProgressRequestBody.ProgressListener): Result<String> {
        val uuid = UUID.randomUUID()
        return mediaUploader.uploadImage(String.format("pic/%s.jpg", uuid.toString()), imageFile, uploadListener)
    }


    /**
     * Uploads with the NoOp listener, so callers get no progress updates.
     */
    suspend fun uploadLetterImage(imagePath: String?): Result<String> {

        if (imagePath.isNullOrEmpty()) {
            return Result.Failure<String>(ErrorResponse.from(Throwable("Cannot upload empty image")))
        }

        val imageFile = File(imagePath)

        // The limit is decimal: a file of exactly 10,000,000 bytes is still accepted.
        if (imageFile.length() > maxImageSize) {
            return Result.Failure<String>(ErrorResponse.from(Exception("Image size greater than 10MB not acceptable")))
        }

        if (!imageFile.exists()) {
            return Result.Failure<String>(ErrorResponse.from(FileNotFoundException(String.format("%s (No such file or directory)", imageFile.path))))
        }

        // Catches a file that exists but has zero bytes.
        if (imageFile.length() == 0L) {
            return Result.Failure<String>(ErrorResponse.from(FileNotFoundException(String.format("%s (File is empty)", imageFile.path))))
        }

        return uploadFile(imageFile, ProgressRequestBody.NoOp)
    }
}
