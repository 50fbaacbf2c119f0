/*
 * Runs one of two actions, chosen by mode. For mode 0 and any mode other than 1, each
 * TapPointLayerView among the host's direct children runs handleTapPoint; the host is a
 * LayerManager for 0 and a StoryLayerHost otherwise.
 */
package app.peltedor.layer

import androidx.core.view.children
import layerview.StoryLayerHost
import layerview.TapPointLayerView
import metadata.TypeSource

internal class LayerRefreshAction(
    private val layer: Any,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (layer as LayerManager).children.filterIsInstance<TapPointLayerView>().forEach { view ->
                    view.handleTapPoint()
                }
                return Unit
            }
            // Mode 1 expects a TypeSource and returns what its owner's descriptor resolves. The
            // other modes return Unit, which is why invoke returns Any.
            1 -> return (layer as TypeSource).owner.descriptor.resolveType()
            else -> {
                (layer as StoryLayerHost).children.filterIsInstance<TapPointLayerView>().forEach { view ->
                    view.handleTapPoint()
                }
                return Unit
            }
        }
    }
}
