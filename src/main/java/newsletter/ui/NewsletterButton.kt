/*
 * Shows a subscribe control whose look depends on the count. A positive total gives a round,
 * filled badge with the number, and anything else gives a plain cart icon button. Both forms call
 * onSubscribe when tapped.
 */
package newsletter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object NewsletterButton {
  @Composable()
  fun showButton(
    total: Int,
    onSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // Zero and negative totals both fall through to the icon, so the badge never shows 0 or a
    // minus count.
    if (total > 0) {
      Surface(onClick = onSubscribe, modifier = modifier, shape = CircleShape, color =
          CymedorColor.PrimaryActive.getColor()) {
        Text(text = total.toString(), modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
      }
    } else IconButton(onClick =
        onSubscribe, modifier = modifier) {
      Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null)
    }
  }
}
