/*
 * Renders the news article at a list index as a card whose click reports that article.
 */
package app.torlenia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cymedor.android.data.model.news.NewsArticle

class NewsArticleItemContent(
  private val items: List<NewsArticle>,
  private val onItemClick: (NewsArticle) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // Keyed on the listener and the item, so the click lambda changes only when either one does.
    NewsArticleCard(item, remember(onItemClick, item) { { onItemClick(item) } })
  }
}
