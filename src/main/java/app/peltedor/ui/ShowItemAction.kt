/*
 * Defers showing the given GameLayerView on owner, passing true.
 */
package app.peltedor.ui

class ShowItemAction(
    private val owner: StoryLayer2,
    private val view: GameLayerView,
) : () -> Unit {
    override fun invoke() {
        owner.show(view, true)
    }
}
