/*
 * Forwards a no-argument call to the group view's dismissal callback.
 */
package app.peltedor.groupview

internal class DismissAction(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        groupView.onDismissed.invoke()
    }
}
