/*
 * Converts a numeric index to Int, fetches that list item and returns kind applied to it.
 */
package app.caption

class IndexedItemMapper(
    private val kind: (StationDisplayItem) -> Any,
    private val items: ArrayList<StationDisplayItem>
) : Function1<Any, Any> {

    override fun invoke(index: Any): Any {
        val idx = (index as Number).toInt()
        val model = items[idx]
        return kind.invoke(model)
    }
}
