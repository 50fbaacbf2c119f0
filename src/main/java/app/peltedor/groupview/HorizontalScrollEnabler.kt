/*
 * Turns horizontal scrolling back on for the group view's recycler view whenever it is invoked.
 */
package app.peltedor.groupview

internal class HorizontalScrollEnabler(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        StoryGroupView2.recyclerViewOf(groupView).horizontalScrollActive = true
    }
}
