/*
 * Draws a row of thin vertical bars as placeholder marks and a text preview page on the shared
 * portrait card.
 */
package welnerel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.cymedor.android.R

object PlaceholderLines {
    @Composable
    fun drawPlaceholderLines(extraTopPad: Float, lineSpacing: Float, maxLines: Modifier = Modifier) {
        Row(
            modifier = maxLines
                .heightIn(max = (extraTopPad).dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indices 0, 3, …, 27 give ten 2dp bars and twenty 1dp bars. With 29 gaps of 1dp, the
            // row is 69dp wide.
            repeat(30) {
                // Every third bar is twice as wide as the others
                val width = if (it % 3 == 0) 2f else 1f

                Spacer(
                    modifier = Modifier
                        .size(width.dp, (lineSpacing).dp)
                        .background(
                            color = AddressBlock.defaultTextColor,
                            shape = RectangleShape,
                        )
                )
            }
        }
    }

    @Composable
    fun drawPreviewPage(
        title: Modifier,
        fontSize: String,
        placeholderCount: String,
        text: Int
    ) {
        AddressBlock.drawCard(
            R.drawable.letter_preview_page_template, 0.6762452f, title
        ) {
            // Arguments are reordered here: fontSize, then the Int text, then placeholderCount.
            PreviewPageContent(fontSize, text, placeholderCount)
        }
    }

    val lineColor: Color = Color(0x1FFF5521)
    val fillColor: Color = Color(0x33888888)
}
