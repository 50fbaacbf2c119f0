/*
 * Shows a horizontal, lazily composed strip of remote images built from a list of URLs, each 320dp
 * wide and cropped to fill. A tap reports the item's index rather than its URL, so the caller maps
 * it back to its own data.
 */
package newsletter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

object NewsletterList {
  @Composable()
  fun showList(
    items: List<String>,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // An empty list composes nothing, not even the padded row, so no blank space is reserved.
    if (items.isEmpty()) return

    LazyRow(modifier = modifier.fillMaxWidth(), contentPadding =
        PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
      items(count = items.size, itemContent = {
          index: Int ->
        val imageUrl = items[index]
        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.width(320.dp).clickable(onClick = {
            onItemClick(index) }), contentScale = ContentScale.Crop)
      })
    }
  }
}
