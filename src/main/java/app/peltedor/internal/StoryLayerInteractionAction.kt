/*
 * Tracks a layer interaction event with the presenter's current group and item. When group, story
 * and component are all present, it then reports the interaction to the presenter and marks it
 * handled.
 */
package app.peltedor.internal

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import kotlinx.serialization.json.JsonObject
import tracking.CartEvent

internal class StoryLayerInteractionAction(private val presenter: StoryLayerPresenter)
    : (CartEvent, r0_2?, StoryComponent?, JsonObject?, ((Any) -> Unit)?) -> Unit {
    override operator fun invoke(
        event: CartEvent,
        storyData: r0_2?,
        cartItem: StoryComponent?,
        cart: JsonObject?,
        callback: ((Any) -> Unit)?
    ) {
        presenter.tracker.trackEvent(
            event = event,
            peltedorGroupItem = presenter.peltedorGroupItem,
            peltedorItem = presenter.peltedorItem,
            storyData = storyData,
            justProduct = cartItem,
            cart = cart,
            callback = callback
        )

        val group = presenter.peltedorGroupItem?.e()
        val story = presenter.peltedorItem?.b()

        // If any of the three is null, the event is still tracked, but onStoryLayerInteraction and
        // onLayerInteractionHandled are both skipped.
        if (group != null && story != null && cartItem != null) {
            presenter.onStoryLayerInteraction(
                group,
                story,
                cartItem
            )

            // Called only after onStoryLayerInteraction returns.
            presenter.onLayerInteractionHandled()
        }
    }
}
