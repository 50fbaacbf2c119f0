/*
 * Stores an optional integer as the product request timestamp, where null clears it, and then
 * always notifies the view.
 */
package app.peltedor.groupview

internal class TimestampUpdater(private val groupView: StoryGroupView2) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        StoryGroupView2.buildProductRequestData(groupView)?.timestamp = integer?.toLong()
        groupView.notifyUpdated()
    }
}
