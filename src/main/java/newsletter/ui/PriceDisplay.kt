/*
 * Renders a price summary from preformatted strings: a large bold monthly total, then a row
 * holding the weekly total and a savings badge. The weekly and savings texts come from string
 * resources that take the value as a format argument. accentColor supplies the badge background.
 */
package newsletter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor


object PriceDisplay {
  @Composable()
  fun showPriceSummary(
    totalPerMonth: String?,
    totalPerWeek: String?,
    savings: String?,
    modifier: Modifier = Modifier,
  ) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
      // A null monthly total shows the fixed placeholder "---", so the headline line is never
      // empty.
      Text(text = if (totalPerMonth != null) totalPerMonth else "---", style =
          MaterialTheme.typography.headlineSmall.copy(color = CymedorColor.TextDefault.getColor(), fontWeight =
          FontWeight.Bold))
      // Vertical centering keeps the small weekly text level with the taller, padded badge.
      Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null weekly total drops that text entirely, so the badge shifts to the start of the
        // row.
        if (totalPerWeek != null) Text(text = stringResource(R.string.newsletter_price_per_week, totalPerWeek), color =
            CymedorColor.TextBody.getColor(), style = MaterialTheme.typography.bodySmall)
        // Without savings the badge is still laid out, only invisible
        Text(text = stringResource(R.string.newsletter_price_save, savings ?: ""), modifier =
            Modifier.alpha(if (savings != null) 1.0f else 0.0f).background(color =
            accentColor, shape = CircleShape).padding(horizontal =
            8.dp, vertical = 4.dp), color = CymedorColor.ChecklistComplete.getColor(), style = MaterialTheme.typography.labelSmall.copy(fontWeight =
            FontWeight.Bold))
      }
    }
  }

  @JvmStatic
  val accentColor: Color = Color(0xFFE5EBE5)
}
