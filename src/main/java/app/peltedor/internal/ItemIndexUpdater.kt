/*
 * When all layers are added, stores the reported count as the current item's layerCount, then
 * notifies the presenter.
 */
package app.peltedor.internal

internal class ItemIndexUpdater(
    private val presenter: StoryLayerPresenter
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // A null count or a null current item leaves layerCount unchanged, and onLayersAdded still
        // runs.
        p1?.let { presenter.peltedorItem?.layerCount = p1.toLong() }
        presenter.onLayersAdded()
    }
}
