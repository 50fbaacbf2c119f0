/*
 * Content-type lookup that checks the index exists, then always returns null.
 */
package app.caption

class IndexIgnoreCallback(
    private val items: ArrayList<StationDisplayItem>
) : Function1<Any, Any?> {

    override fun invoke(index: Any): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
