/*
 * Draws photo preview pages on the shared portrait card and renders single photos as square,
 * cropped, rounded images. It also holds the sample photos used to fill those pages.
 */
package welnerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import com.cymedor.android.R

object PhotoPreviews {
    /**
     * Four sample drawables, in display order.
     */
    val previewSamplePhotos: List<Int> = listOf(
        R.drawable.letter_preview_sample_photo_1,
        R.drawable.letter_preview_sample_photo_2,
        R.drawable.letter_preview_sample_photo_3,
        R.drawable.letter_preview_sample_photo_4,
    )

    @Composable
    fun drawPhotoPage(title: Modifier, length: Int) {
        // Same 0.6762452 page ratio as the other portrait previews; length goes straight to
        // PhotoPageContent.
        AddressBlock.drawCard(R.drawable.letter_preview_page_template, 0.6762452f, title) {
            PhotoPageContent(length)
        }
    }

    @Composable
    fun drawPhoto(
        drawableRes: Int,
        shape: RoundedCornerShape,
        modifier: Modifier
    ) {
        // aspectRatio(1f) forces a square, and Crop fills it without letterboxing; the clip
        // applies the caller's rounded shape.
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = modifier
                .aspectRatio(1f, false)
                .clip(shape),
            contentScale = ContentScale.Crop,
        )
    }
}
