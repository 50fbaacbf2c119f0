/*
 * Invoking it refreshes the group view it was built with.
 */
package app.peltedor.groupview

internal class RefreshAction(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        groupView.refresh()
    }
}
