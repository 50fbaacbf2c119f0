/*
 * Stores the captured layer in the given map under the source's i value, replacing any layer
 * already there.
 */
package app.peltedor.layer

import app.peltedor.ui.StoryLayer
import com.fentavio.peltedor.data.r0_2

internal class MapPutter(private val source: r0_2, private val layer: StoryLayer) :
    Function1<MutableMap<String, StoryLayer>, Unit> {
    override fun invoke(map: MutableMap<String, StoryLayer>) {
        map[source.i] = layer
    }
}
