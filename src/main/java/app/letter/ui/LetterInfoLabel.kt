/*
 * Draws a short text as a bold 12 sp pill-shaped tag on the tab background colour; LetterDetails
 * uses it for the letter type.
 */
package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

@Composable
fun renderLabel(text: String) {
  val backgroundColor = CymedorColor.TabBackgroundColor.getColor()
  val roundedCornerShape = RoundedCornerShape(16.dp)
  // Background comes before padding, so the rounded fill covers the 12 by 4 dp padding around the
  // text rather than only the text itself.
  Row(
    modifier = Modifier
      .background(backgroundColor, roundedCornerShape)
      .padding(horizontal = 12.dp, vertical = 4.dp)
  ) {
    Text(
      text = text,
      style = MaterialTheme.typography.labelLarge.copy(
        color = CymedorColor.TextDefault.getColor(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
      ),
    )
  }
}
