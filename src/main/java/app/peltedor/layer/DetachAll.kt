/*
 * Calls detach on each layer of the given list, in order.
 */
package app.peltedor.layer

import app.peltedor.ui.StoryLayer

internal object DetachAll : Function1<List<StoryLayer>, Unit> {
    override fun invoke(layers: List<StoryLayer>) {
        layers.forEach(StoryLayer::detach)
    }
}
