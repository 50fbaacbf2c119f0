/*
 * Renders one newsletter category as a bold title above a vertical stack of product cards, each
 * drawn through NewsletterCard.showCard. For each product, the price comes from sumVariantPrices
 * and, when present, is formatted by NewsletterSharedViewModel.formatPrice. The category's cadence
 * label serves as every card's price term. A tap on a card hands its own product back through
 * onProductClick.
 */
package newsletter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.NewsletterCategory
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

import app.provider.sumVariantPrices

object CategorySection {
  @Composable()
  fun showCategory(
    category: NewsletterCategory,
    products: List<NewsletterProduct>,
    onProductClick: (NewsletterProduct) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
      Text(text = category.title, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold), color = CymedorColor.TextDefault.getColor())
      Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
          for (product in products) {
          // A null sum leaves formattedPrice null, so the card omits the amount while still
          // showing the cadence label on its own if that is set.
          val priceValue = product.sumVariantPrices()
          val formattedPrice = if (priceValue != null) { NewsletterSharedViewModel.formatPrice(priceValue) } else { null }
          // The thumbnail is preferred over the first entry of images. imageResId 0 counts as no
          // drawable in NewsletterCard, so a product with neither URL shows no image at all.
          NewsletterCard.showCard(productName = product.title ?: "", subtitle = null, description = product.description, imageUrl = product.thumbnail ?: product.images?.firstOrNull()?.url, imageResId = 0, smallPrint = null, priceTerm = category.cadenceLabel, priceAmount = formattedPrice, onCardClick = {
              onProductClick(product)
            })
          }
      }
    }
  }
}
