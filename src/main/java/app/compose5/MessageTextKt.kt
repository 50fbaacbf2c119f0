/*
 * Draws a numbered text block: a full-width box with rounded corners in the primary background
 * color, holding a column that shows the index above the given text.
 */
package app.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui6.LocalTypography
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun MessageTextRow(
    modifier: Modifier,
    index: Int,
    textContent: String
) {
    val typography = LocalTypography.current
    // The 16dp radius both rounds and bounds the background fill.
    val roundedShape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier.fillMaxWidth()
            .background(
                CymedorColor.BackgroundPrimary.color,
                shape = roundedShape
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is shown exactly as passed, so the caller decides whether numbering starts
            // at 0 or 1.
            Text(
                text = index.toString(),
                color = CymedorColor.TextPrimary.color,
                style = typography.c.copy(fontWeight = FontWeight.j)
            )
            // The body text uses the default text color, unlike the primary color of the index
            // above it.
            Text(
                text = textContent,
                color = CymedorColor.TextDefault.color,
                style = typography.j,
            )
        }
    }

}
