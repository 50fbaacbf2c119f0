/*
 * Turns a LayerManager into a five-argument reaction function; each call reads the layer's current
 * onUserReaction and passes every argument through in order.
 */
package app.peltedor.layer

import app.peltedor.event.CartEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import kotlinx.serialization.json.JsonObject

// Notifies onUserReaction. Same Function5 signature as UserReactionAction.
internal class UserReactionNotifier(private val layer: LayerManager) :
    Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(event: CartEvent, action: ActionSource?, component: StoryComponent?, data: JsonObject?, callback: Function1<Any?, Unit>?) {
        // A null handler makes this a no-op.
        layer.onUserReaction?.invoke(event, action, component, data, callback)
    }
}
