/*
 * When invoked, asks the controller to remove its captured, possibly null item.
 */
package app.peltedor.layer

import app.peltedor.ui.LayerItem

internal class ItemUpdater(
    private val controller: LayerManager,
    private val item: LayerItem?
) : Function0<Unit> {
    override fun invoke() {
        controller.removeLayer(item)
    }
}
