/*
 * Draws one rounded, full-width card from loose display values, where each optional part is left
 * out, not left blank, when its value is null. From top to bottom it shows an optional image, then
 * the name with an optional subtitle and checkbox, then the description, a price line with the
 * amount before the term, and small print. The card is clickable only when onCardClick is given.
 * The checkbox appears only when onAddClick is given.
 */
package newsletter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object NewsletterCard {
  @Composable()
  fun showCard(
    productName: String,
    subtitle: String?,
    description: String?,
    priceAmount: String?,
    imageUrl: String? = null,
    imageResId: Int,
    priceTerm: String?,
    smallPrint: String?,
    isAdded: Boolean = false,
    onAddClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
  ) {
    Surface(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color =
        CymedorColor.BackgroundPrimary.getColor()) {
      Column(
        modifier = (if (onCardClick != null) Modifier.clickable(onClick = onCardClick) else Modifier)
          .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // The remote image wins over the bundled drawable
        if (imageUrl != null) {
          AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth(),
              contentScale = ContentScale.Crop)
        } else if (imageResId != 0) {
          Image(painter = painterResource(imageResId), contentDescription = null, modifier =
              Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
          // weight(1f) gives the text column all leftover width, which pushes any checkbox to the
          // right edge.
          Column(modifier = Modifier.weight(1f)) {
            Text(text = productName, color = CymedorColor.TextDefault.getColor())
            if (subtitle != null) Text(text = subtitle, color = CymedorColor.TextBody.getColor())
          }
          // The new checked value is discarded and the box only reflects isAdded, so the caller
          // must change isAdded after onAddClick for the tick to move.
          if (onAddClick != null) Checkbox(checked = isAdded, onCheckedChange = { onAddClick() })
        }
        if (description != null) Text(text = description, color = CymedorColor.TextBody.getColor())
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          // Amount and term are independent, so either can show alone. For example, a null amount
          // with term "monthly" shows just "monthly".
          if (priceAmount != null) Text(text = priceAmount, color = CymedorColor.TextDefault.getColor())
          if (priceTerm != null) Text(text = priceTerm, color = CymedorColor.TextBody.getColor())
        }
        if (smallPrint != null) Text(text = smallPrint, color = CymedorColor.TextBody.getColor())
      }
    }
  }
}
