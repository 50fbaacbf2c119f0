/*
 * Adapts a LayerManager to a five-argument function so reaction events reach its onUserReaction
 * handler, which is looked up anew on each call.
 */
package app.peltedor.layer

import app.peltedor.event.CartEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import kotlinx.serialization.json.JsonObject

// Dispatches a user-reaction event to onUserReaction. Same pattern as UserReactionRelay2.
internal class UserReactionDispatcher2(private val layer: LayerManager) :
    Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(event: CartEvent, action: ActionSource?, component: StoryComponent?, data: JsonObject?, callback: Function1<Any?, Unit>?) {
        // If onUserReaction is null, the callback is never invoked here.
        layer.onUserReaction?.invoke(event, action, component, data, callback)
    }
}
