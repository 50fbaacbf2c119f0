/*
 * Offers overridable hooks that map an ActionSource layer to a StoryComponent, plainly, by index
 * or by name; each base version returns null.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.StoryComponent
import kotlinx.serialization.Serializable

@Serializable
open class StoryComponentFactory {
    open fun toComponent(layer: ActionSource): StoryComponent? {
        return null
    }

    open fun toComponentAt(layer: ActionSource, index: Int): StoryComponent? {
        return null
    }

    open fun toComponentNamed(layer: ActionSource, name: String): StoryComponent? {
        return null
    }
}
