package app.peltedor.ui

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import kotlinx.serialization.json.JsonObject
import reaction.CartEvent

/**
 * Forwards a user reaction event from the host to the host's
 * onUserReaction function.
 */
class ReactionRelay(
    private val host: PeltedorLayerView
) : Function5<CartEvent, r0_2?, StoryComponent?, JsonObject?, Function1<Map<*, StoryLayer>, Unit>?, Unit> {
    /**
     * Pass-through like ReactionForwarder. Nothing is sent when host.onUserReaction is null, and a
     * null layerDisposer is forwarded as is.
     */
    override fun invoke(
        cartEvent: CartEvent,
        actionSource: r0_2?,
        storyComponent: StoryComponent?,
        reactionData: JsonObject?,
        layerDisposer: Function1<Map<*, StoryLayer>, Unit>?
    ) {
        // Forward the reaction to the host's onUserReaction callback
        host.onUserReaction?.invoke(cartEvent, actionSource, storyComponent, reactionData, layerDisposer)
    }
}
