package media

import checks.StateChecks
import com.cymedor.android.common.data.network.APIClient
import app.image.r_2
import app.image.v_2

/**
 * Utility methods for building image resizing requests.
 */
object ImageRequests {

    /**
     * Builds a request for [preePathOverride], resized to 1280x1280 and only ever scaled down.
     * Unless bit 2 of [flags] is set, the S3 base URI is put in front of the path.
     * Returns null if the resize could not be applied.
     */
    @JvmStatic
    fun loadResizedImage(
        flags: Int,
        preePathOverride: String?
    ): v_2? {
        // When the 2 bit of flags is set, the path is used as given.
        val useS3Base = (flags and 2) == 0
        val imageRequest = r_2.d().e((if (useS3Base) APIClient.s3UriBase else "") + preePathOverride)
        val requestData = imageRequest.b
        requestData.a(1280, 1280)
        // onlyScaleDown needs a target size; if both dimensions are still zero, the request is
        // rejected.
        if (requestData.d == 0 && requestData.c == 0) {
            StateChecks.fail("onlyScaleDown can not be applied without resize")
            return null
        }

        //Lastly, only rescale down images, never larger
        requestData.e = true
        return imageRequest
    }
}
