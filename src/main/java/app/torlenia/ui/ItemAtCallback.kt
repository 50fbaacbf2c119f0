package app.torlenia.ui

// Content type of a list item: the item is looked up, every item shares the null type.
class ItemAtCallback(private val items: List<*>) : (Int) -> Any? {
  /**
   * An index outside items throws here before null is returned.
   */
  override fun invoke(index: Int): Any? {
    items.get(index)
    return null
  }
}
