/*
 * Runs the group view's static action handler whenever this callback fires.
 */
package app.peltedor.groupview

internal class StaticActionReference(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        StoryGroupView2.handleStaticAction(groupView)
    }
}
