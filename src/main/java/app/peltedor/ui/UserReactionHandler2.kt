/*
 * Hands a cart event and its optional context straight through to the layer, including an optional
 * callback for the cart total.
 */
package app.peltedor.ui

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.ActionSource
import events.CartEvent
import kotlinx.serialization.json.JsonObject

// Forwards a user reaction to the layer's reaction listener.
internal class UserReactionHandler2(private val layer: StoryLayer2) : Function5<CartEvent, ActionSource?, StoryComponent?, JsonObject?, Function1<String?, Unit>?, Unit> {
    /**
     * If onUserReaction is null, the safe call yields null and the elvis returns Unit.
     * updateCartTotal is passed on here, never called.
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
