/*
 * Wraps a LayerManager so reaction events, with their optional JSON payload and reply callback,
 * reach the handler the layer holds when invoked.
 */
package app.peltedor.layer

import app.peltedor.event.CartEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import kotlinx.serialization.json.JsonObject

// Relays a user-reaction event to onUserReaction. Same pattern as UserReactionForwarder2.
internal class UserReactionRelay2(private val layer: LayerManager) :
    Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(event: CartEvent, action: ActionSource?, component: StoryComponent?, data: JsonObject?, callback: Function1<Any?, Unit>?) {
        // With no handler set, the event is discarded.
        layer.onUserReaction?.invoke(event, action, component, data, callback)
    }
}
