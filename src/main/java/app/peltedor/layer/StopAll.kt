/*
 * Calls stop on each layer among the map's values, ignoring keys.
 */
package app.peltedor.layer

import app.peltedor.ui.StoryLayer

internal object StopAll : Function1<Map<*, StoryLayer>, Unit> {
    override fun invoke(map: Map<*, StoryLayer>) {
        map.values.forEach(StoryLayer::stop)
    }
}
