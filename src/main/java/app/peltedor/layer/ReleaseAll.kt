/*
 * Calls release on every layer stored as a map value; keys are ignored.
 */
package app.peltedor.layer

import app.peltedor.ui.StoryLayer

internal object ReleaseAll : Function1<Map<*, StoryLayer>, Unit> {
    override fun invoke(map: Map<*, StoryLayer>) {
        map.values.forEach(StoryLayer::release)
    }
}
