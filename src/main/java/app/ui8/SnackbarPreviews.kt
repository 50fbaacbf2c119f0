/*
 * Lets Coil image composables render in previews without loading anything, by returning an
 * immediate success.
 */
package app.ui8

import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.decode.DataSource
import coil3.request.ImageRequest
import coil3.request.SuccessResult

// Answers every image request with a plain color image
class ImagePainterFetcher(val value: Int) : AsyncImagePreviewHandler {
    override suspend fun handle(
        imageLoader: ImageLoader,
        request: ImageRequest
    ): AsyncImagePainter.State {
        // value is passed as the color of the image.
        val result = ColorImage(value)

        // The success is reported as served from memory, with a painter built using the request's
        // context.
        return AsyncImagePainter.State.Success(
            result.asPainter(request.context),
            SuccessResult(result, request, DataSource.MEMORY)
        )
    }
}
