/*
 * Draws a row of four equal square thumbnails from a list of photo URLs. Each slot's status comes
 * from its index, the list size and whether multi-photo is enabled. Thumbnail hands the URL to
 * RemoteImageWithFallback, with the status content as fallback. Clicks on unlocked slots report
 * the slot index, and locked slots are not clickable.
 */
package app.multiphoto.thumbnail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.cymedor.android.features.multiphoto.ThumbnailStatus
import app.ui8.RemoteImageWithFallback

@Composable
fun ThumbnailRow(
    list: List<String>, isMultiPhotoEnabled: Boolean,
    onItemClick: (Int) -> Unit, onDismiss: () -> Unit, modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // There are always four slots, whatever the list size, so URLs past index 3 are not shown.
        for (i in 0..3) {
            val hasImage = i < list.size
            // For example, with multi-photo off and one URL, slot 0 is HasImage and slots 1 to 3
            // are Locked. With multi-photo on and two URLs, slots 0 and 1 are HasImage and slots 2
            // and 3 are AddPhoto. Free occurs only for slot 0 when multi-photo is off and the list
            // is empty.
            val locked = i > 0 && !isMultiPhotoEnabled
            val status = when {
                locked -> ThumbnailStatus.Locked
                isMultiPhotoEnabled && !hasImage -> ThumbnailStatus.AddPhoto
                i == 0 && !hasImage -> ThumbnailStatus.Free
                else -> ThumbnailStatus.HasImage
            }
            // Locked slots never get a URL, so they show their status content.
            val photoUrl = if (i < list.size && !locked) list[i] else null
            Thumbnail(
                photoUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = !locked) {
                        if (locked) onDismiss() else onItemClick(i)
                    }
                    .weight(1f)
                    .aspectRatio(1f),
                status = status
            )
        }
    }
}

@Composable
fun Thumbnail(photoUrl: String?, modifier: Modifier, status: ThumbnailStatus) {
    // The same modifier, with its clip, click and weight, is applied to both the image and the
    // fallback content.
    RemoteImageWithFallback(
        photoUrl,
        modifier = modifier,
        ContentScale.FillBounds,
        { ThumbnailStatusContent(status, modifier) }
    )
}
