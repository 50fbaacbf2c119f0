package app.peltedor.layer

import app.peltedor.ui.StoryLayer

// Calls pause() on every story layer in the map.
internal object PauseCachedItems : Function1<Map<*, StoryLayer>, Unit> {
    override fun invoke(map: Map<*, StoryLayer>) {
        // Keys are ignored and the map is only read; an empty map does nothing.
        for (item in map.values) item.pause()
    }
}
