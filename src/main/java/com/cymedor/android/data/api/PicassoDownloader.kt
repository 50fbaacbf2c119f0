/*
 * Sets up the app-wide Picasso so image downloads go through the injected OkHttpClient, sharing
 * its settings and interceptors, while FailureListener logs each failed load.
 */
package com.cymedor.android.data.api

import android.content.Context
import android.net.Uri
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class PicassoDownloader @Inject constructor(private val okHttpClient: OkHttpClient) {
    @Synchronized
    fun init(context: Context) {
        val picasso = Picasso.Builder(context)
            .downloader(OkHttp3Downloader(okHttpClient))
            .listener(FailureListener())
            .build()

        // Throws if a singleton instance was already set
        Picasso.setSingletonInstance(picasso)
        Timber.e("Picasso instance initialized!")
    }

    /**
     * Picasso calls this for each failed image load; it writes a warning with the exception
     * message and the URI path, and a null URI logs a null path.
     */
    class FailureListener : Picasso.Listener {
        override fun onImageLoadFailed(picasso: Picasso, uri: Uri?, exception: Exception) {
            Timber.w(
                "PicassoDownloader :: Failed to load image: %s %s",
                exception.message,
                uri?.path
            )
        }
    }
}
