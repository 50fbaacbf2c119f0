/*
 * Declares a Retrofit call that sends one multipart file part by PUT under the media image path
 * and returns a Result with no body content.
 */
package com.cymedor.android.common.data.api

import com.cymedor.android.common.data.network.MediaTimeout
import com.cymedor.android.common.data.network.Result
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ImageUploadService {

    /**
     * Because encoded is true, imagePath is inserted as given, so slashes in it stay path
     * separators.
     */
    @MediaTimeout
    @Multipart
    @PUT("/v2/media/i/{path}")
    suspend fun uploadImage(
        @Path("path", encoded = true) imagePath: String,
        @Part file: MultipartBody.Part,
    ): Result<Void>
}
