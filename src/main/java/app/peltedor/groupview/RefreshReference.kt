/*
 * A no-argument callback that triggers a refresh on its group view.
 */
package app.peltedor.groupview

internal class RefreshReference(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        groupView.refresh()
    }
}
