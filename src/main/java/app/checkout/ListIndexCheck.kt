package app.checkout

internal class ListIndexCheck<T>(private val items: List<T>) : (Int) -> Any? {
    // Every item has a null content type; the lookup still fails for an index out of range.
    override fun invoke(index: Int): Any? {
        // The element is read only for its bounds check, then discarded.
        items[index]
        return null
    }
}
