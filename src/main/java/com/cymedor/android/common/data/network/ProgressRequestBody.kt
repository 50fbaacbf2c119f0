/*
 * Streams a file as an HTTP request body in 16384-byte chunks, reporting the fraction read so far
 * to a listener before each chunk is written. asPart wraps the body as a multipart form field
 * named file, with imageUrl as the filename.
 */
package com.cymedor.android.common.data.network

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
        private val file: File,
        private val imageUrl: String,
        val progressListener: ProgressRequestBody.ProgressListener,
        val contentType: String
) : RequestBody() {

    companion object {
        const val DEFAULT_BUFFER_SIZE = 16384

        /**
         * Listener that ignores updates, for callers that need no progress reports.
         */
        val NoOp = object : ProgressRequestBody.ProgressListener {
            override fun onProgressUpdate(progress: Float) {
            }
        }
    }

    fun asPart(): MultipartBody.Part {
        return MultipartBody.Part.createFormData("file", imageUrl, this)
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {

        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        file.inputStream().use {
            var read = it.read(buffer)
            while (read != -1) {
                uploaded += read
                // Fraction of the file length read so far, e.g. 16384 of 32768 bytes gives 0.5; an
                // empty file never enters this loop.
                progressListener.onProgressUpdate(uploaded.toFloat() / fileLength)
                sink.write(buffer, 0, read)
                read = it.read(buffer)
            }
        }
    }

    fun interface ProgressListener {
        fun onProgressUpdate(progress: Float)
    }
}
