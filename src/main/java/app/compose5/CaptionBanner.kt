/*
 * Draws a full-width caption strip. The given text sits centered at the bottom of a 56dp box
 * filled with the secondary background color. It is styled from the theme's titleSmall, with the
 * caption color and medium weight.
 */
package app.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun CaptionText(text: String) {
    val backgroundColor = CymedorColor.BackgroundSecondary.color
    val textColor = CymedorColor.TextCaption.color
    val captionTypeStyle = MaterialTheme.typography.titleSmall

    // Padding comes after the height, so the 56dp box keeps its size while its content area
    // shrinks to 48dp. With the text's own 4dp padding, the text ends 12dp above the box's lower
    // edge.
    Box(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .fillMaxWidth()
            .height(56.dp)
            .padding(bottom = 8.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .align(Alignment.BottomCenter),
            style = captionTypeStyle.copy(
                color = textColor,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
