package app.peltedor.layer

import android.view.View
import app.peltedor.ui.ProductLayerView
import app.peltedor.ui.StoryLayer
import app.peltedor.ui.VideoPlayerLayerView

internal class VisibilityToggler(private val visible: Boolean) :
    Function1<Map<*, StoryLayer>, Unit> {
    override fun invoke(map: Map<*, StoryLayer>) {
        for (layer in map.values) {
            // Product layers flagged on their peltedor layer and video layers keep their visibility.
            if (layer is ProductLayerView) {
                // Compared with true, so a null peltedor layer or a null flag still gets toggled.
                if (layer.peltedorLayer?.i == true) {
                    continue
                }
            }
            // Hidden layers use GONE rather than INVISIBLE, so they take no layout space.
            if (layer !is VideoPlayerLayerView) {
                layer.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
