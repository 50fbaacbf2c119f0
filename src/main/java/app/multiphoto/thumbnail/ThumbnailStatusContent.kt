/*
 * Maps each ThumbnailStatus value to a drawable that is stretched with FillBounds into the
 * caller's modifier, so the caller alone sets the size and placement of every tile. Three statuses
 * draw a single Image. Locked adds a text caption over the image.
 */
package app.multiphoto.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette
import com.cymedor.android.R
import com.cymedor.android.features.multiphoto.ThumbnailStatus

/**
 * Draws the icon for one thumbnail by status (the compiled form is ThumbnailStatusContent.java):
 * free, lock with the unlock caption, lock only, add photo.
 */
@Composable
fun ThumbnailStatusContent(status: ThumbnailStatus, modifier: Modifier) {
    // In each branch the caller's modifier goes only to the outermost element. Inner elements get
    // fresh modifiers, so they are not sized or placed a second time.
    when (status) {
        ThumbnailStatus.Free ->
            Image(painterResource(R.drawable.ic_multiphoto_free), "Free photo", modifier, contentScale = ContentScale.FillBounds)
        // Locked wraps its image in a Box that takes the caller's modifier. The image fills that
        // box, and the unlock caption is drawn over its bottom edge, raised by 8 dp of padding.
        ThumbnailStatus.Locked -> Box(modifier) {
            Image(painterResource(R.drawable.ic_multiphoto_lock), "Locked photo", Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            Text(
                text = stringResource(R.string.unlock_photos_2),
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
                color = ColorPalette.paletteColor09,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
            )
        }
        // HasImage draws the same lock drawable with the same description as Locked, but without
        // the Box or the caption.
        ThumbnailStatus.HasImage ->
            Image(painterResource(R.drawable.ic_multiphoto_lock), "Locked photo", modifier, contentScale = ContentScale.FillBounds)
        ThumbnailStatus.AddPhoto ->
            Image(painterResource(R.drawable.ic_multiphoto_addpic), "Add photo", modifier, contentScale = ContentScale.FillBounds)
    }
}
