/*
 * Decodes image files into downsampled bitmaps and saves bitmaps to the media store, returning the
 * saved file's path. bitmapFromUri decodes the file twice. The first pass reads only the
 * dimensions, which calculateInSampleSize turns into a power-of-two sample size for the second,
 * full decode. uriFromBitmap inserts the bitmap through MediaStore and then queries the returned
 * content URI to get its data column.
 */
package com.cymedor.android.common.utils.media

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

import java.io.ByteArrayOutputStream

object BitmapUtils {

    const val maxDisplayWidth = 640
    const val maxDisplayHeight = 640

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * request. For an 8000x6000 image and 2048x2048 this gives 2, since 3000/2 falls below 2048,
     * so the image decodes at 4000x3000. Any image with either side at or below the request gets
     * 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun bitmapFromUri(uri: Uri): Bitmap {
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Reads uri.path as a filesystem path, so only URIs whose path is a real file decode here.
        BitmapFactory.decodeFile(uri.path, options)
        options.inSampleSize = calculateInSampleSize(options, 2048, 2048)
        // Must be reset before the second decode, otherwise it again returns no pixel data.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(uri.path, options)
    }

    fun uriFromBitmap(bitmap: Bitmap, contentResolver: ContentResolver): String {
        var bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The current time in milliseconds becomes the stored image's title.
        var imageUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, System.currentTimeMillis().toString(), null)

        var cursor = contentResolver.query(Uri.parse(imageUri), null, null, null, null)
        cursor?.moveToFirst()

        // The DATA column holds the stored image's filesystem path, which is what the caller
        // receives.
        var idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        var retUri = if (cursor != null) cursor.getString(idx ?: 0) else ""
        cursor?.close()
        // Yields an empty string when the query returns no cursor.
        return retUri ?: ""
    }
}
