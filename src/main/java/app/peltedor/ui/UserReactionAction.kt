/*
 * Relays a user reaction unchanged to the story view's onUserReaction callback: a cart event, an
 * optional r0_2 source, a story component, a JSON payload and an onReady continuation. When no
 * callback is set, nothing runs, and this class never calls onReady itself.
 */
package app.peltedor.ui

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import events.CartEvent
import kotlinx.serialization.json.JsonObject

class UserReactionAction(val storyView: StoryLayer2) : Function5<CartEvent, r0_2?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(type: CartEvent, source: r0_2?, data: StoryComponent?, additionalData: JsonObject?, onReady: Function1<Any?, Unit>?) {
        val callback: ((CartEvent, r0_2?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?) -> Unit)? = storyView.onUserReaction
        if (callback != null) {
            callback.invoke(type, source, data, additionalData, onReady)
            return
        }
    }
}
