/*
 * Lays out an Iterable embedded message inside the caller's ColumnScope: a Box that stacks an
 * optional brand mark over the cropped media image, then a padded Column of text. Each value read
 * from the message elements, the images and the button is nullable, and a null one skips its
 * composable. The 8 dp spacer is the exception and is always drawn. The caller's text colour is
 * applied to the title and body only; the button label gets no colour from the caller.
 */
package app.muster.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.RubikTypography
import coil3.compose.AsyncImage
import com.cymedor.android.core_library.iterable.models.IterableImages
import com.iterable.iterableapi.EmbeddedMessageElementsButton
import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * An embedded message card's column (the compiled EmbeddedMessageContent): the media with its top
 * corners rounded and the brand mark over it, then the title, body and button label; each piece
 * the message lacks is left out.
 */
@Composable
fun ColumnScope.EmbeddedMessageContent(
    message: IterableEmbeddedMessage,
    images: IterableImages?,
    textColor: Color,
    button: EmbeddedMessageElementsButton?,
) {
    // A null elements value gives a null media model and caption, and leaves out both the title
    // and the body.
    val elements = message.elements
    Box {
        // The width fills the column and the height follows the 2.2 ratio, so a 330 dp wide card
        // gets a 150 dp tall image. Only the top two corners are rounded.
        AsyncImage(
            model = elements?.mediaURL,
            contentDescription = elements?.mediaUrlCaption,
            modifier = Modifier.fillMaxWidth().aspectRatio(2.2f).clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
            contentScale = ContentScale.Crop,
        )
        // The brand mark reuses the media caption as its content description. It is 32 dp square,
        // placed 8 dp in from the top-left corner.
        images?.brandMark?.let { brandMark ->
            AsyncImage(brandMark, elements?.mediaUrlCaption, Modifier.align(Alignment.TopStart).padding(8.dp).size(32.dp))
        }
    }
    Column(Modifier.padding(16.dp)) {
        elements?.title?.let {
            // The title is trimmed before it is shown; the body is passed through unchanged.
            MessageText(it.trim(), style = RubikTypography.titleStyle.copy(color = textColor, fontWeight = FontWeight.Bold))
        }
        elements?.body?.let {
            Text(it, style = RubikTypography.bodyStyle.copy(color = textColor), maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        Spacer(Modifier.height(8.dp))
        button?.title?.let {
            Text(it, style = RubikTypography.titleStyle.copy(fontSize = 16.sp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
