/*
 * Builds the body of an embedded-message card as a ColumnScope lambda. The left side is a weighted
 * text column holding the title, the body, the first button and the sponsored label. The right
 * side is a fixed-ratio image with an optional brand mark. Each text part is drawn only when the
 * message supplies it, and the image falls back to a light gray fill when loading fails.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import coil3.compose.AsyncImage
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterableImages
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.Spacers
import androidx.compose.ui.graphics.painter.ColorPainter

/** Drawn in place of a message's image that fails to load. */
private val mediaErrorPainter = ColorPainter(Color.LightGray)

/**
 * Nothing is drawn here; the returned lambda runs inside the caller's column. textColor colors
 * only the body text, while the title keeps the theme's titleSmall style.
 */
fun EmbeddedMessageContent(
    message: IterableEmbeddedMessage,
    textColor: Color,
    sponsored: Boolean?,
    buttonColor: Color,
    accentColor: Color,
    images: IterableImages?
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the text all the row width left after the 8dp spacer and the image.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                message.elements?.title?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // Setting both minLines and maxLines to 2 makes the body always two lines tall: a
                // short body is padded, and a longer one ends in an ellipsis.
                message.elements?.body?.let {
                    Text(
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = textColor
                        )
                    )
                }

                // Takes up spare height so the button row sits at the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first button's title is drawn, as a pill with 16dp corners; with no
                    // buttons or no title, the row holds just the sponsored label.
                    message.elements?.buttons?.firstOrNull()?.title?.let {
                        val buttonShape = RoundedCornerShape(16.dp)
                        Surface(
                            shape = buttonShape,
                            color = buttonColor
                        ) {
                            Text(text = it, color = accentColor)
                        }
                    }

                    // sponsored is nullable, and null is treated like false.
                    if (sponsored == true) {
                        Text(
                            text = "Sponsored",
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall.copy(
                                color = CymedorColor.Gray500.color.copy(
                                    0.5F
                                ),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
        Spacers.spacerWidth(8.dp)

        Box {
            // aspectRatio(1.2f, true) sizes from the height first, so a row 100dp tall gives an
            // image 120dp wide; the clip shape rounds only the two end corners.
            AsyncImage(
                model = message.elements?.mediaURL,
                contentDescription = message.elements?.mediaUrlCaption,
                modifier = Modifier
                    .aspectRatio(1.2f, true)
                    .clip(RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)),
                error = mediaErrorPainter,
                contentScale = ContentScale.Crop
            )


            // The brand mark is laid over the image's bottom-end corner, 24dp square and inset by
            // 6dp, only when both images and its brandMark are present.
            images?.brandMark?.let { brandUrl ->
                AsyncImage(
                    model = brandUrl,
                    contentDescription = message.elements?.mediaUrlCaption,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 6.dp)
                        .padding(bottom = 6.dp)
                        .size(24.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
