/*
 * Function from an index to mapper applied to that element of items.
 */
package app.editprofile.compose

internal class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
