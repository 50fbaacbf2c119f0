/*
 * Passes the five reaction arguments unchanged to the layer's onUserReaction callback.
 */
package app.peltedor.ui

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import events.CartEvent
import kotlinx.serialization.json.JsonObject

// Forwards a user reaction to the layer's reaction listener.
internal class UserReactionForwarder(private val layer: StoryLayer2) : Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<String?, Unit>?, Unit> {
    /**
     * The callback is read on each call, so a listener set after construction is still reached.
     * With no listener set, nothing happens and Unit is returned.
     */
    override fun invoke(
        cartEvent: CartEvent,
        actionSource: ActionSource?,
        storyComponent: StoryComponent?,
        jsonObject: JsonObject?,
        updateCartTotal: Function1<String?, Unit>?
    ) = layer.onUserReaction?.invoke(
        cartEvent,
        actionSource,
        storyComponent,
        jsonObject,
        updateCartTotal
    ) ?: Unit
}
