/*
 * Fills its container with one carousel image taken from a drawable resource id, scaled to the
 * container's full height so the sides may be cropped or left empty.
 */
package app.onboarding4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.cymedor.android.features.startup.models.CarouselImage

@Composable
fun LandingImage(image: CarouselImage) {
    Image(
        painter = painterResource(id = image.imageRes),
        contentDescription = "Landing image",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillHeight
    )
}
