/*
 * Relays a reaction from a layer view to the host's onUserReaction listener, passing all five
 * arguments through unchanged.
 */
package app.peltedor.ui

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import kotlinx.serialization.json.JsonObject
import reaction.CartEvent

/**
 * Forwards reaction callbacks from the host view up to a user-supplied listener.
 */
class ReactionForwarder(
    private val host: PeltedorLayerView
) : Function5<CartEvent, r0_2?, StoryComponent?, JsonObject?, Function1<Map<*, StoryLayer>, Unit>?, Unit> {

    override fun invoke(
        reactionEvent: CartEvent,
        actionSource: r0_2?,
        storyComponent: StoryComponent?,
        props: JsonObject?,
        callback: Function1<Map<*, StoryLayer>, Unit>?
    ) {
        // With no listener set on the host, the reaction is dropped and the callback argument is
        // never invoked.
        host.onUserReaction?.invoke(
            reactionEvent,
            actionSource,
            storyComponent,
            props,
            callback
        )
    }
}
