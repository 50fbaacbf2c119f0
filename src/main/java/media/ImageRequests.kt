package media

import com.cymedor.android.common.data.network.APIClient
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Utility methods for building image resizing requests.
 */
object ImageRequests {

    /**
     * Builds a request for [path], resized to 1280x1280 and only ever scaled down.
     * Unless bit 2 of [flags] is set, the S3 base URI is put in front of the path.
     */
    @JvmStatic
    fun loadResizedImage(
        flags: Int,
        path: String?
    ): RequestCreator? {
        // When the 2 bit of flags is set, the path is used as given.
        val useS3Base = (flags and 2) == 0
        val imageRequest = Picasso.get().load((if (useS3Base) APIClient.s3UriBase else "") + path)
        imageRequest.resize(1280, 1280)

        //Lastly, only rescale down images, never larger
        imageRequest.onlyScaleDown()
        return imageRequest
    }
}
