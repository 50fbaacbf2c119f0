package app.peltedor.layer

import app.peltedor.event.CartEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import kotlinx.serialization.json.JsonObject

// Forwards a user-reaction event up to the host-provided onUserReaction callback.
// Parameters: event, action source, story component, JSON payload, callback.
internal class UserReactionForwarder2(private val layer: LayerManager) :
    Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(event: CartEvent, action: ActionSource?, component: StoryComponent?, data: JsonObject?, callback: Function1<Any?, Unit>?) {
        // Arguments are forwarded as received. If the host has no onUserReaction, the passed
        // callback is never called and its caller gets no answer.
        layer.onUserReaction?.invoke(event, action, component, data, callback)
    }
}
