package app.torlenia.ui

import com.cymedor.android.data.model.news.NewsArticle

// Content type of a list item: the item is looked up, every item shares the null type.
class NewsArticleIndexCallback(private val items: List<NewsArticle?>) :
  (Int) -> Any? {
  /**
   * An index outside items throws here before null is returned.
   */
  override fun invoke(index: Int): Any? {
    items.get(index)
    return null
  }
}
