/*
 * When invoked, asks the controller to remove the captured host, which may be null.
 */
package app.peltedor.layer

import app.peltedor.ui.LayerFactoryHost

internal class ElementUpdater(
    private val controller: LayerManager,
    private val element: LayerFactoryHost?
) : Function0<Unit> {
    override fun invoke() {
        controller.removeLayer(element)
    }
}
