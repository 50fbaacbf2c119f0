/*
 * Loads an image whose path is appended to APIClient.s3UriBase, using Coil's SubcomposeAsyncImage
 * at the image's original size. Each variant watches the painter's state to choose between the
 * loaded image and a fallback. RemoteImage falls back to a drawable resource.
 * RemoteImageWithFallback takes composable slots for the loading and failure cases.
 */
package app.ui8

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.size.Size
import com.cymedor.android.R
import com.cymedor.android.common.data.network.APIClient

@Suppress("SpellCheckingInspection")
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes fallbackRes: Int = R.drawable.ic_no_photo,
    contentDescription: String? = null
) {
    val context = LocalContext.current
    // Keyed on url, so the request is rebuilt only when the url changes, not on every
    // recomposition.
    val request = remember(url) {
        ImageRequest.Builder(context)
            .data(APIClient.s3UriBase + url)
            .size(Size.ORIGINAL)
            .build()
    }
    // A null, empty or whitespace-only url skips the network call and shows the fallback drawable
    // with the caller's modifier.
    if (!url.isNullOrBlank()) {
        SubcomposeAsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        ) {
            // Collecting the painter state makes this slot recompose each time the load moves
            // between states.
            val state by painter.state.collectAsState()
            if (state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent()
            } else {
                // The fallback drawable shows while loading, on error and when empty, not just on
                // failure.
                Image(
                    painter = painterResource(fallbackRes),
                    contentDescription = contentDescription,
                    contentScale = contentScale
                )
            }
        }
    } else {
        Image(
            painter = painterResource(fallbackRes),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}

/**
 * content defaults to fallback, so the loading state shows the fallback unless the caller passes a
 * separate loading slot.
 */
@Composable
fun RemoteImageWithFallback(
    url: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    fallback: @Composable () -> Unit,
    content: @Composable () -> Unit = fallback,
) {
    // Only null skips the request here; unlike RemoteImage, a blank url is still sent to the
    // network.
    if (url == null) fallback()
    else {
        val context = LocalContext.current
        val request = remember(url) {
            ImageRequest.Builder(context)
                .data(APIClient.s3UriBase + url)
                .size(Size.ORIGINAL)
                .build()
        }
        SubcomposeAsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale
        ) {
            val state by painter.state.collectAsState()
            // Success shows the image, Loading shows content, and every other state (Empty or
            // Error) shows fallback.
            when (state) {
                is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                is AsyncImagePainter.State.Loading -> content()
                else -> fallback()
            }
        }
    }
}
