/*
 * Releases the layer stored under item.i, removes it from the LayerManager's views, then deletes
 * the key. If the key is absent, only the remove step runs.
 */
package app.peltedor.layer

import com.fentavio.peltedor.data.r0_2
import app.peltedor.ui.StoryLayer

internal class ViewRemover(
    private val item: r0_2,
    private val storyView: LayerManager
) : (MutableMap<String, StoryLayer>) -> Unit {
    override fun invoke(layers: MutableMap<String, StoryLayer>) {
        layers[item.i]?.let { layer ->
            layer.release()
            storyView.removeView(layer)
        }
        layers.remove(item.i)
    }
}
