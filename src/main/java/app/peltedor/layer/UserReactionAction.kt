package app.peltedor.layer

import app.peltedor.event.CartEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import kotlinx.serialization.json.JsonObject

// Forwards a user reaction (event, source, component, payload, callback)
// to the layer's onUserReaction callback.
internal class UserReactionAction(
    private val layer: LayerManager
) : Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(event: CartEvent, action: ActionSource?, component: StoryComponent?, data: JsonObject?, callback: Function1<Any?, Unit>?) {
        // All five arguments pass through untouched. With no onUserReaction set, the callback is
        // never invoked, so a caller waiting on it gets no reply.
        layer.onUserReaction?.invoke(event, action, component, data, callback)
    }
}
