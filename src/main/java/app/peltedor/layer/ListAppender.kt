/*
 * Adds its captured layer to the list it is given, without checking for duplicates.
 */
package app.peltedor.layer

import app.peltedor.ui.StoryLayer

internal class ListAppender(private val layer: StoryLayer) :
    Function1<MutableList<StoryLayer>, Unit> {
    override fun invoke(layers: MutableList<StoryLayer>) {
        layers.add(layer)
    }
}
