/*
 * Index function that always returns null after reading items at index.
 */
package app.editprofile.compose

internal class ItemIndexLookup(
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
